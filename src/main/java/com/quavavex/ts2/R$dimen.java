/*
 * Maps 11 dimension names for one alert view group to integer ids, held as compile-time constants
 * in a final class that cannot be instantiated. The values go up by one from 2131165666 to
 * 2131165676 in the same order as the names, and any class that reads them keeps its own copy
 * until it is recompiled.
 */
package com.quavavex.ts2;

/**
 * Final with a private constructor, so only the static constants are used.
 */
public final class R$dimen {
    private R$dimen() {
    }

    /**
     * The first of 11 adjacent ids. 2131165676 minus 2131165666 is 10, which is one fewer than the
     * number of entries.
     */
    public static final int mbridge_video_common_alertview_bg_padding = 2131165666;
    public static final int mbridge_video_common_alertview_button_height = 2131165667;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165668;
    public static final int mbridge_video_common_alertview_button_radius = 2131165669;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165670;
    public static final int mbridge_video_common_alertview_button_width = 2131165671;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165672;
    public static final int mbridge_video_common_alertview_content_size = 2131165673;
    /**
     * The maxwidth and minwidth entries are separate ids, 2131165674 and 2131165675. Both are
     * needed wherever a bounded width is read.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165674;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165675;
    /**
     * The last entry of the run, title_size, ends the group at 2131165676.
     */
    public static final int mbridge_video_common_alertview_title_size = 2131165676;
}
