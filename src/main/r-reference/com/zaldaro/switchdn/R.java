package com.zaldaro.switchdn;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int dark_background = 0x7f0800e2;
        public static int img_clouds = 0x7f08019b;
        public static int img_moon = 0x7f08019d;
        public static int img_sun = 0x7f0801a0;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f130038;
    }

    public static final class color {
        private color() {
        }

        public static int switch_light = 0x7f060335;

        public static int colorAccent = 0x7f060048;

    }
}
