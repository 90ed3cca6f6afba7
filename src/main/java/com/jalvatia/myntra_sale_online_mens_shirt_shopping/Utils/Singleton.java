package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils;

/**
 * Holds the one Constant that the splash screen fills and the other screens read.
 */
public class Singleton {
    private static final Constant constant = new Constant();

    public static Constant getConstant() {
        return constant;
    }
}
