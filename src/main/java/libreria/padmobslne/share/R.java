package libreria.padmobslne.share;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 2130837635;
    }
    public static final class string {
        public static final int app_name = 2131099690;
        public static final int txt_share_app1 = 2131099737;
        public static final int txt_share_app2 = 2131099738;
        public static final int txt_share_uri_amazon = 2131099760;
        public static final int txt_share_uri_google = 2131099761;
        public static final int txt_share_uri_samsung = 2131099762;
        public static final int txt_share_with = 2131099688;
    }
}
