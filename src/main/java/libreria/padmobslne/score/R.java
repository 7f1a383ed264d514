package libreria.padmobslne.score;

public final class R {
    public static final class color {
        public static final int Green1 = 2131361792;
        public static final int Green2 = 2131361793;
        public static final int Green3 = 2131361794;
        public static final int Green4 = 2131361795;
        public static final int Green5 = 2131361796;
        public static final int Green6 = 2131361797;
        public static final int action_bar = 2131361804;
        public static final int action_bar_pressed = 2131361805;
        public static final int at_sign = 2131361806;
        public static final int bg_button_1_focused = 2131361811;
        public static final int bg_button_1_pressed = 2131361812;
        public static final int bg_button_2_focused = 2131361813;
        public static final int bg_button_2_pressed = 2131361814;
        public static final int bg_button_3_focused = 2131361815;
        public static final int bg_button_3_pressed = 2131361816;
        public static final int bg_button_4_focused = 2131361817;
        public static final int bg_button_4_pressed = 2131361818;
        public static final int bg_focused = 2131361819;
        public static final int bg_fondo_pregunta = 2131361820;
        public static final int bg_fondo_pregunta_cab = 2131361821;
        public static final int bg_fondo_ranking = 2131361822;
        public static final int bg_fondo_tab = 2131361823;
        public static final int bg_list = 2131361824;
        public static final int bg_pressed = 2131361825;
        public static final int button_text_disabled = 2131361836;
        public static final int clear = 2131361837;
        public static final int dot = 2131361859;
        public static final int gris_claro = 2131361862;
        public static final int gris_oscuro = 2131361863;
        public static final int image_overlay = 2131361868;
        public static final int link_color = 2131361869;
        public static final int list_divider_color = 2131361870;
        public static final int mentioned = 2131361883;
        public static final int notification = 2131361884;
        public static final int primary_text = 2131361889;
        public static final int rojo = 2131361896;
        public static final int secondary_text = 2131361897;
        public static final int section_shadow_color = 2131361902;
        public static final int signup_error = 2131361903;
        public static final int soft_black = 2131361904;
        public static final int solid_black = 2131361905;
        public static final int solid_white = 2131361906;
        public static final int title_shadow_color = 2131361911;
        public static final int translucent_black = 2131361912;
    }
    public static final class drawable {
        public static final int fondo_pantalla_inicio = 2130837634;
        public static final int ic_launcher = 2130837635;
    }
    public static final class id {
        public static final int LinearLayout1 = 2131427443;
        public static final int layout = 2131427447;
        public static final int lblCantidad = 2131427450;
        public static final int lblPosicion = 2131427448;
        public static final int lblTitulo = 2131427449;
        public static final int lstLista = 2131427446;
        public static final int tab1 = 2131427444;
        public static final int textView1 = 2131427445;
    }
    public static final class layout {
        public static final int lactivity_rainking = 2130968611;
        public static final int litem_ranking = 2130968612;
    }
    public static final class string {
        public static final int app_name = 2131099690;
        public static final int txt_ranking_col_user = 2131099733;
        public static final int txt_ranking_col_cantidad = 2131099731;
        public static final int txt_ranking_col_num = 2131099732;
        public static final int txt_ranking_title = 2131099734;
        public static final int txt_ranking_you = 2131099735;
    }
}
