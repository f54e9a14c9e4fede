package com.mobile.bizo.applibrary;

public final class R {
    public static final class anim {
        public static final int undobar_classic_in_anim = 2130968576;
        public static final int undobar_classic_out_anim = 2130968577;
        public static final int undobar_material_in_anim = 2130968578;
        public static final int undobar_material_out_anim = 2130968579;
    }
    public static final class attr {
        public static final int textRelPadding = 2130771968;
        public static final int textRelPaddingBottom = 2130771972;
        public static final int textRelPaddingLeft = 2130771969;
        public static final int textRelPaddingRight = 2130771971;
        public static final int textRelPaddingTop = 2130771970;
        public static final int ub_buttonStyle = 2130771978;
        public static final int ub_containerStyle = 2130771976;
        public static final int ub_dividerStyle = 2130771979;
        public static final int ub_inAnimation = 2130771974;
        public static final int ub_outAnimation = 2130771975;
        public static final int undoBarStyle = 2130771973;
    }
    public static final class color {
        public static final int info_popup_bg_color = 2131099649;
        public static final int info_popup_button_color = 2131099650;
        public static final int info_popup_button_pressed_color = 2131099651;
        public static final int undoBarBackgroundColor = 2131099648;
        public static final int undobar_material_button_text_color = 2131099687;
    }
    public static final class dimen {
        public static final int marginBottom = 2131165191;
        public static final int marginLeft = 2131165189;
        public static final int marginRight = 2131165190;
        public static final int undoBarCornerRadius = 2131165188;
        public static final int undobarBackgroundColor = 2131165187;
        public static final int undobarMarginBottom = 2131165186;
        public static final int undobarMarginLeft = 2131165184;
        public static final int undobarMarginRight = 2131165185;
    }
    public static final class drawable {
        public static final int ads_close = 2130837505;
        public static final int color_effect = 2130837525;
        public static final int coloreffect = 2130837526;
        public static final int et = 2130837554;
        public static final int eteacher = 2130837555;
        public static final int eyecolor = 2130837556;
        public static final int ic_launcher = 2130837566;
        public static final int ic_retry = 2130837571;
        public static final int ic_undobar_undo = 2130837572;
        public static final int info_popup_button_selector = 2130837581;
        public static final int komornik = 2130837582;
        public static final int movie_booth = 2130837594;
        public static final int share_bluetooth = 2130837612;
        public static final int share_email = 2130837613;
        public static final int share_email_pressed = 2130837614;
        public static final int share_email_selector = 2130837615;
        public static final int share_fb = 2130837616;
        public static final int share_fb_pressed = 2130837617;
        public static final int share_fb_selector = 2130837618;
        public static final int share_gplus = 2130837619;
        public static final int share_gplus_pressed = 2130837620;
        public static final int share_gplus_selector = 2130837621;
        public static final int share_instagram = 2130837622;
        public static final int share_instagram_pressed = 2130837623;
        public static final int share_instagram_selector = 2130837624;
        public static final int share_mms = 2130837625;
        public static final int share_mms_pressed = 2130837626;
        public static final int share_mms_selector = 2130837627;
        public static final int share_other = 2130837628;
        public static final int share_other_pressed = 2130837629;
        public static final int share_other_selector = 2130837630;
        public static final int toast_frame_holo = 2130837633;
        public static final int toast_frame_holo_button = 2130837634;
        public static final int toast_frame_holo_button_pressed = 2130837635;
        public static final int undobar = 2130837638;
        public static final int undobar_button = 2130837639;
        public static final int undobar_button_focused = 2130837640;
        public static final int undobar_button_pressed = 2130837641;
        public static final int undobar_divider = 2130837642;
        public static final int undobar_material_bg = 2130837643;
        public static final int undobar_material_button = 2130837644;
    }
    public static final class id {
        public static final int _undobar = 2131361897;
        public static final int ads_close_button = 2131361835;
        public static final int ads_image = 2131361834;
        public static final int ads_text = 2131361836;
        public static final int info_dismiss = 2131361854;
        public static final int info_text = 2131361853;
        public static final int more_apps_bannersLayout = 2131361873;
        public static final int more_apps_layout = 2131361871;
        public static final int more_apps_title = 2131361872;
        public static final int rate_rating = 2131361881;
        public static final int rate_text = 2131361880;
        public static final int undobar_button = 2131361900;
        public static final int undobar_divider = 2131361899;
        public static final int undobar_message = 2131361898;
    }
    public static final class layout {
        public static final int ads_window = 2130903042;
        public static final int info_popup = 2130903048;
        public static final int more_apps = 2130903052;
        public static final int rate_dialog = 2130903055;
        public static final int undobar = 2130903061;
    }
    public static final class string {
        
        public static final int app_name = 2131230720;
        public static final int batch_unlock_cancel_button = 2131230732;
        public static final int batch_unlock_connection_error = 2131230734;
        public static final int batch_unlock_key_error = 2131230735;
        public static final int batch_unlock_message = 2131230730;
        public static final int batch_unlock_server_error = 2131230733;
        public static final int batch_unlock_success = 2131230738;
        public static final int batch_unlock_title = 2131230729;
        public static final int batch_unlock_unlock_button = 2131230731;
        public static final int batch_veryfing = 2131230736;
        public static final int billing_item_bought = 2131230737;
        public static final int billing_launch_purchase_error = 2131230739;
        public static final int billing_not_supported = 2131230722;
        public static final int feedback_confirm = 2131230743;
        public static final int feedback_confirm_toast = 2131230744;
        public static final int feedback_message_hint = 2131230742;
        public static final int feedback_rate_hint = 2131230741;
        public static final int feedback_title = 2131230740;
        public static final int info_popup_message = 2131230753;
        public static final int loading = 2131230752;
        public static final int rate_contact_contact = 2131230747;
        public static final int rate_contact_message = 2131230746;
        public static final int rate_contact_title = 2131230745;
        public static final int retry = 2131230749;
        public static final int undo = 2131230748;
        public static final int unknown_error_try_again_contact = 2131230751;
        public static final int unlock_confirmation = 2131230721;
        public static final int upgrade_dialog_buy = 2131230726;
        public static final int upgrade_dialog_cancel = 2131230728;
        public static final int upgrade_dialog_message_buy = 2131230724;
        public static final int upgrade_dialog_message_unlock = 2131230725;
        public static final int upgrade_dialog_title = 2131230723;
        public static final int upgrade_dialog_unlock = 2131230727;
    }
    public static final class style {
        
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int UndoBar = 2131296258;
        public static final int UndoBarButton = 2131296260;
        public static final int UndoBarButtonClassic = 2131296269;
        public static final int UndoBarButtonKitKat = 2131296272;
        public static final int UndoBarButtonMaterial = 2131296275;
        public static final int UndoBarClassic = 2131296267;
        public static final int UndoBarClassicStyle = 2131296263;
        public static final int UndoBarDefaultStyle = 2131296262;
        public static final int UndoBarDivider = 2131296261;
        public static final int UndoBarDividerClassic = 2131296270;
        public static final int UndoBarKitKat = 2131296271;
        public static final int UndoBarKitKatStyle = 2131296264;
        public static final int UndoBarLayout = 2131296266;
        public static final int UndoBarMaterial = 2131296274;
        public static final int UndoBarMaterialStyle = 2131296265;
        public static final int UndoBarMessage = 2131296259;
        public static final int UndoBarMessageClassic = 2131296268;
        public static final int UndoBarMessageKitKat = 2131296273;
        public static final int UndoBarMessageMaterial = 2131296276;
        public static final int UndoBarNoDivider = 2131296277;
    }
    public static final class styleable {
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#textRelPaddingBottom}
attribute's value can be found in the {@link #TextFitButton} array.


@attr name textRelPaddingBottom
*/
        public static final int TextFitButton_textRelPaddingBottom = 4;
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#textRelPaddingLeft}
attribute's value can be found in the {@link #TextFitButton} array.


@attr name textRelPaddingLeft
*/
        public static final int TextFitButton_textRelPaddingLeft = 1;
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#textRelPaddingRight}
attribute's value can be found in the {@link #TextFitButton} array.


@attr name textRelPaddingRight
*/
        public static final int TextFitButton_textRelPaddingRight = 3;
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#textRelPaddingTop}
attribute's value can be found in the {@link #TextFitButton} array.


@attr name textRelPaddingTop
*/
        public static final int TextFitButton_textRelPaddingTop = 2;
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#textRelPadding}
attribute's value can be found in the {@link #TextFitButton} array.


@attr name textRelPadding
*/
        public static final int TextFitButton_textRelPadding = 0;
        public static final int[] TextFitButton = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#ub_buttonStyle}
attribute's value can be found in the {@link #Undobar} array.

@attr name ub_buttonStyle
*/
        public static final int Undobar_ub_buttonStyle = 5;
        /**<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#ub_containerStyle}
attribute's value can be found in the {@link #Undobar} array.

@attr name ub_containerStyle
*/
        public static final int Undobar_ub_containerStyle = 3;
        /**<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#ub_dividerStyle}
attribute's value can be found in the {@link #Undobar} array.

@attr name ub_dividerStyle
*/
        public static final int Undobar_ub_dividerStyle = 6;
        /**<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#ub_inAnimation}
attribute's value can be found in the {@link #Undobar} array.


@attr name ub_inAnimation
*/
        public static final int Undobar_ub_inAnimation = 1;
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#ub_messageStyle}
attribute's value can be found in the {@link #Undobar} array.

@attr name ub_messageStyle
*/
        public static final int Undobar_ub_messageStyle = 4;
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#ub_outAnimation}
attribute's value can be found in the {@link #Undobar} array.


@attr name ub_outAnimation
*/
        public static final int Undobar_ub_outAnimation = 2;
        /**
<p>This symbol is the offset where the {@link com.mobile.bizo.applibrary.R.attr#undoBarStyle}
attribute's value can be found in the {@link #Undobar} array.

@attr name undoBarStyle
*/
        public static final int Undobar_undoBarStyle = 0;
        public static final int[] Undobar = {
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009, 0x7f01000a, 0x7f01000b
        };
    }
}
