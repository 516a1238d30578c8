/*
 * Maps 58 color names to integer ids, kept as compile-time constants in a final class that has a
 * private constructor. The values go up by one with each line, in the same order as the names,
 * from 2131100256 to 2131100313. Since the compiler copies each constant into the classes that
 * read it, any change to a value here needs those readers recompiled before it takes effect. Some
 * names carry hex-like suffixes, and others carry states such as nor, pre, default and pressed.
 */
package com.quavavex.ts2;

/**
 * Final with a private constructor, so no instance can exist and only the static fields are
 * reachable.
 */
public final class R$color {
    private R$color() {
    }

    /**
     * The first id in the run. The last one, mbridge_white, is 2131100313, which is 57 higher and
     * gives 58 entries in all.
     */
    public static final int mbridge_black = 2131100256;
    public static final int mbridge_black_66 = 2131100257;
    public static final int mbridge_black_alpha_50 = 2131100258;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100259;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100260;
    /**
     * The digits in these two names are part of the name only and are not used as a color value
     * anywhere in this class.
     */
    public static final int mbridge_color_999999 = 2131100261;
    public static final int mbridge_color_cc000000 = 2131100262;
    public static final int mbridge_common_white = 2131100263;
    /**
     * The cpb group holds plain, dark and other variants on adjacent ids 2131100264 through
     * 2131100271.
     */
    public static final int mbridge_cpb_blue = 2131100264;
    public static final int mbridge_cpb_blue_dark = 2131100265;
    public static final int mbridge_cpb_green = 2131100266;
    public static final int mbridge_cpb_green_dark = 2131100267;
    public static final int mbridge_cpb_grey = 2131100268;
    public static final int mbridge_cpb_red = 2131100269;
    public static final int mbridge_cpb_red_dark = 2131100270;
    public static final int mbridge_cpb_white = 2131100271;
    public static final int mbridge_dd_grey = 2131100272;
    public static final int mbridge_ee_grey = 2131100273;
    public static final int mbridge_interstitial_black = 2131100274;
    public static final int mbridge_interstitial_white = 2131100275;
    public static final int mbridge_more_offer_list_bg = 2131100276;
    /**
     * In the nativex cta group, the nor and pre entries for the same item sit next to each other
     * (2131100277 and 2131100278). Code that picks a state by name must match these exact
     * spellings.
     */
    public static final int mbridge_nativex_cta_txt_nor = 2131100277;
    public static final int mbridge_nativex_cta_txt_pre = 2131100278;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131100279;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131100280;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131100281;
    public static final int mbridge_nativex_sound_bg = 2131100282;
    public static final int mbridge_purple_200 = 2131100283;
    public static final int mbridge_purple_500 = 2131100284;
    public static final int mbridge_purple_700 = 2131100285;
    /**
     * The reward group is the longest block in this class. It takes ids 2131100286 through
     * 2131100300, which is 15 entries.
     */
    public static final int mbridge_reward_black = 2131100286;
    public static final int mbridge_reward_cta_bg = 2131100287;
    public static final int mbridge_reward_desc_textcolor = 2131100288;
    public static final int mbridge_reward_endcard_hor_bg = 2131100289;
    public static final int mbridge_reward_endcard_land_bg = 2131100290;
    public static final int mbridge_reward_endcard_line_bg = 2131100291;
    public static final int mbridge_reward_endcard_vast_bg = 2131100292;
    public static final int mbridge_reward_kiloo_background = 2131100293;
    public static final int mbridge_reward_layer_text_bg = 2131100294;
    public static final int mbridge_reward_minicard_bg = 2131100295;
    /**
     * There are three six_black_transparent entries, with no suffix, suffix 1 and suffix 2. They
     * are separate ids, 2131100296 to 2131100298, and not one value reused.
     */
    public static final int mbridge_reward_six_black_transparent = 2131100296;
    public static final int mbridge_reward_six_black_transparent1 = 2131100297;
    public static final int mbridge_reward_six_black_transparent2 = 2131100298;
    public static final int mbridge_reward_title_textcolor = 2131100299;
    public static final int mbridge_reward_white = 2131100300;
    public static final int mbridge_teal_200 = 2131100301;
    public static final int mbridge_teal_700 = 2131100302;
    /**
     * The video_common_alertview entries come in default and pressed pairs for each button kind,
     * plus text colors, all in ids 2131100303 to 2131100312.
     */
    public static final int mbridge_video_common_alertview_bg = 2131100303;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100304;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100305;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100306;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100307;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100308;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100309;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131100310;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100311;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131100312;
    /**
     * The last id in the class is 2131100313. It follows the alertview block directly.
     */
    public static final int mbridge_white = 2131100313;
}
