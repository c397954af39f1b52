package cnf.onekeyclean;

public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int black = 0x7f050000;
		public static final int gray_black = 0x7f050002;
		public static final int white = 0x7f050001;
	}

	public static final class drawable {
		public static final int btn_normal = 0x7f020000;
		public static final int btn_pressed = 0x7f020001;
		public static final int divider = 0x7f020002;
		public static final int ic_arrow_close = 0x7f020003;
		public static final int ic_arrow_open = 0x7f020004;
		public static final int ic_browser = 0x7f020005;
		public static final int ic_checkbox_active_pressed = 0x7f020006;
		public static final int ic_checkbox_deactive_pressed = 0x7f020007;
		public static final int ic_clear_all = 0x7f020008;
		public static final int ic_contact = 0x7f020009;
		public static final int ic_gmail_search = 0x7f02000a;
		public static final int ic_google_map_search = 0x7f02000b;
		public static final int ic_google_play_search = 0x7f02000c;
		public static final int ic_google_search = 0x7f02000d;
		public static final int ic_help = 0x7f02000e;
		public static final int ic_launcher = 0x7f02000f;
		public static final int ic_miss_call = 0x7f020010;
		public static final int ic_outgoing_call = 0x7f020011;
		public static final int ic_setting = 0x7f020012;
		public static final int ic_sms_other = 0x7f020013;
		public static final int ic_sms_receive = 0x7f020014;
		public static final int ic_sms_send = 0x7f020015;
		public static final int ic_youtube = 0x7f020016;
		public static final int icon = 0x7f020017;
		public static final int refresh = 0x7f020018;
		public static final int selector_btn = 0x7f020019;
		public static final int selector_expand_item = 0x7f02001a;
		public static final int selector_tab_item = 0x7f02001b;
		public static final int sub_tab_pressed = 0x7f02001c;
		public static final int sub_tab_selected = 0x7f02001d;
		public static final int sub_tittle = 0x7f02001e;
		public static final int sym_call_incoming = 0x7f02001f;
		public static final int sym_call_missed = 0x7f020020;
		public static final int sym_call_outgoing = 0x7f020021;
		public static final int tab_bg_normal = 0x7f020022;
		public static final int tab_bg_press = 0x7f020023;
		public static final int tab_bottom_line = 0x7f020024;
		public static final int title_bar = 0x7f020025;
	}

	public static final class id {
		public static final int AdLinearLayout = 0x7f080000;
		public static final int btn_clean_all = 0x7f080012;
		public static final int btn_clean_choose = 0x7f080002;
		public static final int btn_sms_send = 0x7f08002a;
		public static final int btn_submit = 0x7f08000b;
		public static final int elv_main = 0x7f080011;
		public static final int et_sms_content = 0x7f080029;
		public static final int et_sms_phonenum = 0x7f080028;
		public static final int img_check_all = 0x7f080013;
		public static final int img_exp_indic = 0x7f080009;
		public static final int img_exp_item_check = 0x7f080008;
		public static final int img_exp_item_icon = 0x7f080005;
		public static final int img_main_help = 0x7f080010;
		public static final int img_main_setting = 0x7f08000f;
		public static final int img_memory_item = 0x7f080019;
		public static final int img_phone_check = 0x7f08001f;
		public static final int img_refresh = 0x7f080016;
		public static final int img_sms_check = 0x7f080027;
		public static final int ll_main_container = 0x7f080014;
		public static final int lv_memory = 0x7f080017;
		public static final int lv_phone_come = 0x7f080003;
		public static final int lv_phone_go = 0x7f08000c;
		public static final int lv_phone_miss = 0x7f08001c;
		public static final int lv_sms_received = 0x7f080020;
		public static final int lv_sms_send = 0x7f080021;
		public static final int pb_loading = 0x7f080015;
		public static final int pb_main = 0x7f08000e;
		public static final int realtabcontent = 0x7f080001;
		public static final int tv_clean_memory = 0x7f080018;
		public static final int tv_contract = 0x7f080004;
		public static final int tv_exp_item_count = 0x7f080007;
		public static final int tv_exp_item_title = 0x7f080006;
		public static final int tv_exp_title = 0x7f08000a;
		public static final int tv_feedback = 0x7f080022;
		public static final int tv_help = 0x7f08000d;
		public static final int tv_memory_item = 0x7f08001a;
		public static final int tv_memory_size = 0x7f08001b;
		public static final int tv_phone_date = 0x7f08001e;
		public static final int tv_phone_number = 0x7f08001d;
		public static final int tv_shared = 0x7f080023;
		public static final int tv_sms_content = 0x7f080026;
		public static final int tv_sms_date = 0x7f080025;
		public static final int tv_sms_number = 0x7f080024;
		public static final int tv_tab_divider = 0x7f08002c;
		public static final int tv_tabs = 0x7f08002b;
		public static final int tv_update_log = 0x7f08002d;
	}

	public static final class layout {
		public static final int ad_layout = 0x7f030000;
		public static final int base_tabs_delete_layout = 0x7f030001;
		public static final int base_viewpager_fragment_layout = 0x7f030002;
		public static final int come_phone_layout = 0x7f030003;
		public static final int contractfragment_layout = 0x7f030004;
		public static final int expandlv_item_layout = 0x7f030005;
		public static final int expandlv_title_layout = 0x7f030006;
		public static final int feedback_layout = 0x7f030007;
		public static final int go_phone_layout = 0x7f030008;
		public static final int helpfragment_layout = 0x7f030009;
		public static final int main_fragment_layout = 0x7f03000a;
		public static final int main_layout = 0x7f03000b;
		public static final int memory_layout = 0x7f03000c;
		public static final int memory_lv_item_layout = 0x7f03000d;
		public static final int miss_phone_layout = 0x7f03000e;
		public static final int phone_lv_item = 0x7f03000f;
		public static final int receive_sms_fragment_layout = 0x7f030010;
		public static final int send_sms_fragment_layout = 0x7f030011;
		public static final int setting_layout = 0x7f030012;
		public static final int sms_lv_item_layout = 0x7f030013;
		public static final int sms_shared_layout = 0x7f030014;
		public static final int tabs_view_layout = 0x7f030015;
		public static final int updatefragment_layout = 0x7f030016;
	}

	public static final class raw {
		public static final int changelogs = 0x7f040000;
		public static final int contact = 0x7f040001;
		public static final int faqs = 0x7f040002;
	}

	public static final class string {
		public static final int app_name = 0x7f060000;
		public static final int clean = 0x7f060001;
		public static final int clean_all = 0x7f060007;
		public static final int clean_choose = 0x7f060006;
		public static final int clean_memory = 0x7f060009;
		public static final int email = 0x7f06000c;
		public static final int feedback = 0x7f060002;
		public static final int input_phone_number = 0x7f060008;
		public static final int send = 0x7f06000a;
		public static final int setting = 0x7f060005;
		public static final int shared = 0x7f060003;
		public static final int shared_content = 0x7f06000e;
		public static final int sms_shared = 0x7f060004;
		public static final int submit = 0x7f06000d;
		public static final int suggest = 0x7f06000b;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f070000;
		public static final int AppTheme = 0x7f070001;
		public static final int tv_big = 0x7f070002;
		public static final int tv_normal = 0x7f070003;
		public static final int tv_small = 0x7f070004;
	}
}
