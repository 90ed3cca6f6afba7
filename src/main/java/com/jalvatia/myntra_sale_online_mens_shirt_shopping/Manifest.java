/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.jalvatia.myntra_sale_online_mens_shirt_shopping.permission.C2D_MESSAGE";
    }
}
