package com.dralanor.coffeeshop.extensions;

public final class R {
    private R(){}

    public static final class dimen {
        public static final int navigation_bar_height_fallback = 2131165592;
        public static final int status_bar_height_fallback = 2131165620;
        private dimen(){}
    }
}
