package com.dralanor.coffeeshop.auth;

public final class R {
    private R(){}

    public static final class string {
        public static final int fingerprint_keystore_keyname = 2131952052;
        private string(){}
    }
}
