package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int upush_notification_banner;

        static {
            upush_notification_banner = 2131298463;
        }
    }
    public static final class layout {
        private layout() {
        }

        public static final int upush_notification_banner_layout;

        static {
            upush_notification_banner_layout = 2131493587;
        }
    }
    public static final class string {
        private string() {
        }

        public static final int app_name = 2131689500;
    }
}
