package com.velvevex.wnwfzqq;

public final class R {
    public static final class attr {
        public static final int adId=0x7f010001;
        public static final int adSize=0x7f010000;
        public static final int progressIndicator=0x7f010002;
        public static final int textColor=0x7f010004;
        public static final int textSize=0x7f010003;
        public static final int textStyle=0x7f010005;
        public static final int textAlign=0x7f010006;
        public static final int offset=0x7f010007;
        public static final int reflectionColor=0x7f010008;
    }
    public static final class styleable {
        public static final int[] ShimmerView = {
            0x7f010008
        };
        public static final int ShimmerView_reflectionColor = 0;
        public static final int SaundProgressBar_progressIndicator=0;
        public static final int SaundProgressBar_textSize=1;
        public static final int SaundProgressBar_textColor=2;
        public static final int SaundProgressBar_textStyle=3;
        public static final int SaundProgressBar_textAlign=4;
        public static final int SaundProgressBar_offset=5;
        public static final int[] SaundProgressBar = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public static final int[] com_baidu_mobads_AdView = {
            0x7f010000,//adSize
            0x7f010001//adId
        };
        public static final int com_baidu_mobads_AdView_adSize=0;
        public static final int com_baidu_mobads_AdView_adId=1;
    }
    public static final class drawable {
        public static final int pointer=0x7f020021;
        public static final int battery=0x7f020002;
        public static final int bg_signal_detector_signal=0x7f020003;
        public static final int spot_mask=0x7f020035;
        public static final int dials=0x7f020010;
        
        public static final int button=0x7f020006;
        public static final int button33=0x7f020007;
        public static final int button_stop=0x7f02000e;
        
        public static final int progressbar_bg=0x7f020025;
        public static final int progressbar_bar=0x7f020024;
        public static final int progressbar2=0x7f020023;
        public static final int progressbar=0x7f020022;
        public static final int progressbar_pattern=0x7f020026;
        
        public static final int top_fouse=0x7f020039;
        public static final int top_check=0x7f020038;
        public static final int wifi_selector=0x7f020054;
        public static final int wifi1=0x7f020052;
        public static final int wifi2=0x7f020053;
     
        public static final int cloud=0x7f02000f;
        public static final int signall=0x7f020031;
        public static final int signal_scan=0x7f020030;
        public static final int ic_launcher=0x7f020012;
        public static final int ic_signal_detector_progress=0x7f020013;
        public static final int scan_pointer=0x7f020028;
        public static final int scan_bg=0x7f020027;
        public static final int speed1=0x7f020032;
        public static final int speed2=0x7f020033; 
        public static final int speed_selector=0x7f020034;
        public static final int button_restart=0x7f02000c;
        public static final int button_restart_n=0x7f02000d;
        
        public static final int back=0x7f020000;
        public static final int game=0x7f020011;
        public static final int menu_icon_feedback=0x7f02001e;
        public static final int menu_icon_share=0x7f020020;
        public static final int menu_icon_quit=0x7f02001f;
        
   
        public static final int bg_speed_center=0x7f020004;
        public static final int scroll_bar_default=0x7f02002a;
        public static final int scroll_bar=0x7f020029;
        
        public static final int youhua=0x7f020059;

        public static final int icon_progrees_bar=0x7f020016;
        public static final int icon_lock=0x7f020015;
        public static final int icon_unlock=0x7f020018;
        
        public static final int icon_512=0x7f020014;
        
        public static final int icon_wifi_1=0x7f020019;
        public static final int icon_wifi_2=0x7f02001a;
        public static final int icon_wifi_3=0x7f02001b;
        public static final int icon_wifi_4=0x7f02001c;
        
        public static final int wifi_xinhao=0x7f020055;

        public static final int xinhao1=0x7f020056;
        public static final int xinhao2=0x7f020057;
        public static final int xinhao3=0x7f020058;
        public static final int signal_0=0x7f02002b;
        public static final int signal_1=0x7f02002c;
        public static final int signal_2=0x7f02002d;
        public static final int signal_3=0x7f02002e;
        public static final int signal_4=0x7f02002f;

        public static final int icon_rocket=0x7f020017;
        
       public static final int tb_munion_item_selector=0x7f020037;
       
       public static final int backbroup_press_selector=0x7f020001;
       
        
        public static final int tb_munion_icon=0x7f020036;
      
        public static final int btn_back=0x7f020005;
        
        public static final int button_big_radius=0x7f020008;
        
        public static final int mask=0x7f02001d;
        public static final int button_enhance=0x7f02000b;
        public static final int button_boost=0x7f020009;
        public static final int button_detector=0x7f02000a;

		public static final int umeng_common_gradient_green = 0x7f02003a;
		public static final int umeng_common_gradient_orange = 0x7f02003b;
		public static final int umeng_common_gradient_red = 0x7f02003c;
		public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f02003d;
		public static final int umeng_update_btn_check_off_holo_light = 0x7f02003e;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02003f;
		public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020040;
		public static final int umeng_update_btn_check_on_holo_light = 0x7f020041;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020042;
		public static final int umeng_update_button_cancel_bg_focused = 0x7f020043;
		public static final int umeng_update_button_cancel_bg_normal = 0x7f020044;
		public static final int umeng_update_button_cancel_bg_selector = 0x7f020045;
		public static final int umeng_update_button_cancel_bg_tap = 0x7f020046;
		public static final int umeng_update_button_check_selector = 0x7f020047;
		public static final int umeng_update_button_close_bg_selector = 0x7f020048;
		public static final int umeng_update_button_ok_bg_focused = 0x7f020049;
		public static final int umeng_update_button_ok_bg_normal = 0x7f02004a;
		public static final int umeng_update_button_ok_bg_selector = 0x7f02004b;
		public static final int umeng_update_button_ok_bg_tap = 0x7f02004c;
		public static final int umeng_update_close_bg_normal = 0x7f02004d;
		public static final int umeng_update_close_bg_tap = 0x7f02004e;
		public static final int umeng_update_dialog_bg = 0x7f02004f;
		public static final int umeng_update_title_bg = 0x7f020050;
		public static final int umeng_update_wifi_disable = 0x7f020051;
      
    }
   
    
    public static final class anim {
        /** ================================================================================
         * 
         *  Animation
         * 
         */
        public static final int tip=0x7f040005;
        public static final int fade_in=0x7f040002;
        public static final int fade_out=0x7f040003;
        public static final int animation_wifi_singer=0x7f040000;
        public static final int animation_wifi_singer_2=0x7f040001;
        public static final int rotate_img2=0x7f040004;
        
    }

    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int layout_demo = 0x7f030001;
        public static final int splash=0x7f030002;
        
        public static final int umeng_common_download_notification=0x7f030004;
        public static final int umeng_update_dialog=0x7f030005;
        
        public static final int tb_munion_aditem=0x7f030003;
     
    }

    public static final class menu {
        public static final int main=0x7f090000;
    }

  
    public static final class color {
        public static final int tb_munion_item_force=0x7f080000;
    }

    public static final class id {
        public static final int bold=0x7f0a0000;
        public static final int italic=0x7f0a0001;
        public static final int normal=0x7f0a0002;
        public static final int center=0x7f0a0003;
        public static final int left=0x7f0a0004;
        public static final int right=0x7f0a0005;
        public static final int re_c=0x7f0a0009;
        public static final int rec_2=0x7f0a000c;
        public static final int inc_str=0x7f0a000b;
        public static final int pt_str=0x7f0a000a;
        public static final int image_wifi=0x7f0a000e;
        public static final int image_xinhao=0x7f0a000d;
        public static final int title=0x7f0a0011;
        public static final int t1=0x7f0a000f;
        public static final int t2=0x7f0a0010;
        public static final int text_descr=0x7f0a001b;
        public static final int text_scan=0x7f0a001a;
        public static final int scan_pointer=0x7f0a0018;
        public static final int image_increase=0x7f0a0012;
        public static final int btn_progress=0x7f0a0007;
        public static final int aaa=0x7f0a0006; 
        public static final int abc=0x7f0a0014;
        public static final int btn_increase=0x7f0a0008;
        
        public static final int r_progress=0x7f0a001c;
        public static final int regularprogressbar=0x7f0a001d;
        public static final int line=0x7f0a001e;
        public static final int line2=0x7f0a001f;
        public static final int image_back=0x7f0a0016;
        public static final int imageView1=0x7f0a0017;
        public static final int text1=0x7f0a0015;
        public static final int btn_jiasu=0x7f0a0020;
        public static final int btn_scan=0x7f0a0019;
        
        public static final int adsRl=0x7f0a0021;
        public static final int image_speed=0x7f0a0013;
        public static final int ad_image=0x7f0a0022;
        public static final int umeng_common_icon_view=0x7f0a0023;
        public static final int umeng_common_notification_controller=0x7f0a0024;
        public static final int umeng_common_rich_notification_continue=0x7f0a0025;
        public static final int umeng_common_rich_notification_cancel=0x7f0a0026;
        public static final int umeng_common_notification=0x7f0a0027;
        public static final int umeng_common_title=0x7f0a0028;
        public static final int umeng_common_progress_text=0x7f0a0029;
        public static final int umeng_common_progress_bar=0x7f0a002a;
        
        public static final int umeng_update_frame=0x7f0a002b;
        public static final int umeng_update_wifi_indicator=0x7f0a002c;
        public static final int umeng_update_id_close=0x7f0a002d;
        public static final int umeng_update_content=0x7f0a002e;
        public static final int umeng_update_id_check=0x7f0a002f;
        public static final int umeng_update_id_ok=0x7f0a0030;
        public static final int umeng_update_id_cancel=0x7f0a0031;
        public static final int umeng_update_id_ignore=0x7f0a0032;
        
        public static final int progress=0x7f0a0033;
        public static final int pattern=0x7f0a0034;
        
    }

    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
      
        public static final int action_settings=0x7f060002;
        
        public static final int tb_munion_tip_download_prefix=0x7f060003;
        
        public static final int umeng_common_action_info_exist=0x7f060004;
        public static final int umeng_common_info_interrupt=0x7f060005;
        public static final int umeng_common_action_pause=0x7f060006;
        public static final int umeng_common_action_continue=0x7f060007;
        public static final int umeng_common_action_cancel=0x7f060008;

        public static final int umeng_common_download_notification_prefix=0x7f060009;
        public static final int umeng_common_pause_notification_prefix=0x7f06000a;
        public static final int umeng_common_start_download_notification=0x7f06000b;
        public static final int umeng_common_start_patch_notification=0x7f06000c;
        
        public static final int umeng_common_network_break_alert=0x7f06000d;
        public static final int umeng_common_download_failed=0x7f06000e;
        public static final int umeng_common_download_finish=0x7f06000f;
        public static final int umeng_common_patch_finish=0x7f060010;
        public static final int umeng_common_silent_download_finish=0x7f060011;
        public static final int umeng_common_icon=0x7f060012;
        public static final int UMBreak_Network=0x7f060013;
		public static final int UMNewVersion=0x7f060015;
		public static final int UMUpdateTitle=0x7f060014;
		public static final int UMTargetSize=0x7f060018;
		public static final int UMUpdateSize=0x7f060017;
		public static final int UMUpdateContent=0x7f060016;
		public static final int UMAppUpdate=0x7f06001b;
		public static final int UMNotNow=0x7f06001c;
		public static final int UMIgnore=0x7f06001d;
		public static final int UMUpdateCheck=0x7f060020;
		public static final int UMGprsCondition = 0x7f060019;
		public static final int UMDialog_InstallAPK = 0x7f06001f;
		public static final int UMToast_IsUpdating = 0x7f06001e;
		public static final int UMUpdateNow = 0x7f06001a;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }

  
    public static final class style {

    	public static final int AppBaseTheme=0x7f070000;

    	public static final int AppTheme=0x7f070001;
    	

    	public static final int AnimationPreview=0x7f070002;
    	
    	public static final int Widget=0x7f070003;

    	public static final int Widget_ProgressBar=0x7f070004;
    	public static final int Widget_ProgressBar_RegularProgressBar=0x7f070005;
    	
    }
    
}
