/*
 * Shows the splash layout and, when a connection is available, downloads the catalogue in the
 * background; otherwise it shows a dialog offering restart or exit. The download POSTs to
 * Constant.BASEURL and returns the whole response as text, or null on failure. onPostExecute
 * parses that text on the main thread. Ad placement settings from "fb_id" go to
 * Singleton.getConstant(), and each numbered array in "all_data" becomes a list of ListModel
 * stored in map. The map is then handed over and MainActivity replaces this screen. Any parse
 * failure shows a second restart-or-exit dialog instead.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model.ListModel;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.R;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.ConnectionDetector;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Constant;
import com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils.Singleton;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Keyed "1", "2", … to match the keys of "all_data"; filled only in onPostExecute and handed
     * over once through setMapList.
     */
    private Map<String, List<Object>> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        ConnectionDetector cd = new ConnectionDetector(this);
        // Only a connected device starts the download; otherwise nothing loads until the user
        // restarts.
        if (cd.isConnected()) {

            FetchDatas fetch = new FetchDatas();
            fetch.execute();


        }
        else {
            AlertDialog.Builder builder=new AlertDialog.Builder(SplashScreenActivity.this);
            builder.setTitle("Internet Connection");
            builder.setMessage("There is no internet connection. Please check and restart app again");
            builder.setPositiveButton("Restart App", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Restart launches a fresh instance of this activity and finishes the current
                    // one, so the connection check in onCreate runs again.
                    startActivity(new Intent(getApplicationContext(), SplashScreenActivity.class));
                    SplashScreenActivity.this.finish();
                }
            });
            builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
            builder.show();


        }


    }

    /**
     * doInBackground runs off the main thread and its return value, raw response text or null, is
     * passed to onPostExecute on the main thread.
     */
    public class FetchDatas extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // If the download failed, s is null and this constructor throws. The exception is
                // logged, and the splash screen offers a restart or exit.
                JSONObject jsonRootObject = new JSONObject(s);
                // If "fb_id" is absent, optJSONArray gives null and the length() call below
                // throws, which lands in the catch block and shows the failure dialog.
                JSONArray fbIds = jsonRootObject.optJSONArray("fb_id");
                JSONObject allData = jsonRootObject.getJSONObject("all_data");
                // Each entry is matched against three type strings and unknown types are ignored.
                // A later entry of the same type overwrites the earlier settings. An Interstitial
                // entry also needs integer "counter" and "timer" values, or getInt throws.
                for (int i = 0; i < fbIds.length(); i++) {
                    JSONObject jsonObject = fbIds.getJSONObject(i);
                    if (jsonObject.getString("type").equals("Banner")) {
                        Singleton.getConstant().setBannerId(jsonObject.getString("placement_id"));
                    }
                    if (jsonObject.getString("type").equals("Interstitial")) {
                        Singleton.getConstant().setIntertitialId(jsonObject.getString("placement_id"));
                        Singleton.getConstant().setCounter(jsonObject.getInt("counter"));
                        Singleton.getConstant().setTimer(jsonObject.getInt("timer"));
                    }
                    if (jsonObject.getString("type").equals("Native")) {
                        Singleton.getConstant().setNativeId(jsonObject.getString("placement_id"));
                    }
                }
                // Assumes the keys are consecutive from "1". With keys "1","2","3", length() is 3
                // and the loop reads "1","2","3". With keys "1","3", length() is 2 and
                // getJSONArray("2") throws, so the whole load fails.
                for (int i = 0; i < allData.length(); i++) {
                    JSONArray items = allData.getJSONArray(String.valueOf(i + 1));
                    List<Object> dataList = new ArrayList<>();
                    for (int j = 0; j < items.length(); j++) {
                        // Every element must be a JSON object; anything else throws
                        // ClassCastException and aborts the load.
                        JSONObject item = (JSONObject) items.get(j);
                        // Each field is read with getString, which throws when a key is missing,
                        // so one incomplete item aborts the whole catalogue.
                        ListModel listModel = new ListModel(
                                item.getString("ID"),

                                item.getString("name"),

                                item.getString("ajio_url"),
                                item.getString("amazon_url"),

                                item.getString("firstcry_url"),


                                item.getString("flipkart_url"),

                                item.getString("jabong_url"),

                                item.getString("limeroad_url"),

                                item.getString("myntra_url"),
                                item.getString("paytm_url"),

                                item.getString("shopclues_url"),
                                item.getString("tatacliq_url"),
                                item.getString("other_url"),
                                item.getString("img"),
                                item.getString("cat_id"),
                                item.getString("cat_name"),
                                item.getString("app_id")
                        );

                        dataList.add(listModel);
                    }
                    map.put(String.valueOf(i + 1), dataList);
                }

                // Reached only when every category parsed, so a failure never hands over a
                // partially built map.
                Singleton.getConstant().setMapList(map);
                Intent in = new Intent(SplashScreenActivity.this, MainActivity.class);
                startActivity(in);
                // Finishing removes the splash screen from the back stack, so Back from
                // MainActivity does not return here.
                SplashScreenActivity.this.finish();

            } catch (Exception e) {
                e.printStackTrace();
                // The activity may already be finishing when the task completes, and a dialog
                // cannot be shown without a live window.
                if (!isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreenActivity.this);
                    builder.setTitle("Loading Failed");
                    builder.setMessage("The catalogue could not be loaded. Please restart app again");
                    builder.setPositiveButton("Restart App", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(getApplicationContext(), SplashScreenActivity.class));
                            SplashScreenActivity.this.finish();
                        }
                    });
                    builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    builder.show();
                }
            }

        }

        @Override
        protected String doInBackground(String... f_url) {
            // Stays null on any failure, and onPostExecute turns that null into the failure
            // dialog.
            String result = null;
            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(Constant.BASEURL);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("POST");

                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);


                // getInputStream sends the request and throws on connection errors, which leaves
                // result null. Nothing is written to the output stream.
                BufferedInputStream inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                StringBuilder sb = new StringBuilder();

                String line = "";
                // Lines are joined with "\n" and the original line endings are dropped; JSON
                // parsing ignores the whitespace either way.
                while ((line = bf.readLine()) != null) {
                    sb.append(line + "\n");
                }
                inputStream.close();
                result = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Also releases the stream when reading stops midway.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            return result;

        }
    }
}
