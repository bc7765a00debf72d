package com.health.gw.healthhandbook;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource identifier constants for colors, boolean resources and attributes,
 * from the tomato color through the layout_constraintRight_toRightOf attribute.
 */
public final class R2 {
    /**
     * Attribute ids, used for theme lookups and styled-attribute arrays. Each value follows the
     * Android resource id layout: the top byte is the package, the next byte is the type and the
     * low 16 bits are the entry. For actionBarTheme, 0x7f04000a splits into package 0x7f, type
     * 0x04 and entry 0x000a, which is 10. Every id in this class carries type byte 0x04, so a
     * number copied in from another group would name a different kind of resource. All fields are
     * static final int constant expressions. The compiler copies each value into every class that
     * reads it. That makes them valid as switch labels and annotation values, but a changed number
     * only reaches a caller once that caller is recompiled.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider=0x7f040001;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040002;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040003;
        @AttrRes
        public static final int actionBarSize=0x7f040004;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040005;
        @AttrRes
        public static final int actionBarStyle=0x7f040006;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f040007;
        @AttrRes
        public static final int actionBarTabStyle=0x7f040008;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f040009;
        @AttrRes
        public static final int actionBarTheme=0x7f04000a;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04000b;
        @AttrRes
        public static final int actionButtonStyle=0x7f04000c;
        @AttrRes
        public static final int actionDropDownStyle=0x7f04000d;
        @AttrRes
        public static final int actionLayout=0x7f04000e;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f04000f;
        @AttrRes
        public static final int actionMenuTextColor=0x7f040010;
        @AttrRes
        public static final int actionModeBackground=0x7f040011;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040012;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040013;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040014;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040015;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f040016;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f040017;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f040018;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f040019;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f04001a;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f04001b;
        @AttrRes
        public static final int actionModeStyle=0x7f04001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f04001d;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f04001e;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f04001f;
        @AttrRes
        public static final int actionProviderClass=0x7f040020;
        @AttrRes
        public static final int actionViewClass=0x7f040021;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f040022;
        @AttrRes
        public static final int actualImageScaleType=0x7f040023;
        @AttrRes
        public static final int actualImageUri=0x7f040024;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f040025;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f040026;
        @AttrRes
        public static final int alertDialogStyle=0x7f040027;
        @AttrRes
        public static final int alertDialogTheme=0x7f040028;
        @AttrRes
        public static final int alignContent=0x7f040029;
        @AttrRes
        public static final int alignItems=0x7f04002a;
        @AttrRes
        public static final int allowStacking=0x7f04002b;
        /**
         * Generic names such as alpha, background, elevation and height are attr ids of this
         * package with package byte 0x7f. The platform's android.R.attr ids of the same names use
         * package byte 0x01, so the two never compare equal and cannot stand in for each other in
         * a lookup.
         */
        @AttrRes
        public static final int alpha=0x7f04002c;
        @AttrRes
        public static final int arrowHeadLength=0x7f04002d;
        @AttrRes
        public static final int arrowShaftLength=0x7f04002e;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f04002f;
        @AttrRes
        public static final int background=0x7f040030;
        @AttrRes
        public static final int backgroundImage=0x7f040031;
        @AttrRes
        public static final int backgroundSplit=0x7f040032;
        @AttrRes
        public static final int backgroundStacked=0x7f040033;
        @AttrRes
        public static final int backgroundTint=0x7f040034;
        @AttrRes
        public static final int backgroundTintMode=0x7f040035;
        @AttrRes
        public static final int barLength=0x7f040036;
        @AttrRes
        public static final int barSize=0x7f040037;
        @AttrRes
        public static final int barrierAllowsGoneWidgets=0x7f040038;
        @AttrRes
        public static final int barrierDirection=0x7f040039;
        @AttrRes
        public static final int behavior_autoHide=0x7f04003a;
        @AttrRes
        public static final int behavior_hideable=0x7f04003b;
        @AttrRes
        public static final int behavior_overlapTop=0x7f04003c;
        @AttrRes
        public static final int behavior_peekHeight=0x7f04003d;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f04003e;
        @AttrRes
        public static final int borderWidth=0x7f04003f;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f040040;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f040041;
        @AttrRes
        public static final int bottomSheetStyle=0x7f040042;
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f040043;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f040044;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040045;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040046;
        @AttrRes
        public static final int buttonBarStyle=0x7f040047;
        @AttrRes
        public static final int buttonGravity=0x7f040048;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f040049;
        @AttrRes
        public static final int buttonStyle=0x7f04004a;
        @AttrRes
        public static final int buttonStyleSmall=0x7f04004b;
        @AttrRes
        public static final int buttonTint=0x7f04004c;
        @AttrRes
        public static final int buttonTintMode=0x7f04004d;
        @AttrRes
        public static final int bvAspectRatio=0x7f04004e;
        @AttrRes
        public static final int bvBarColor=0x7f04004f;
        @AttrRes
        public static final int bvBarPaddingBottom=0x7f040050;
        @AttrRes
        public static final int bvBarPaddingLeft=0x7f040051;
        @AttrRes
        public static final int bvBarPaddingRight=0x7f040052;
        @AttrRes
        public static final int bvBarPaddingTop=0x7f040053;
        @AttrRes
        public static final int bvBarVisibleWhenLast=0x7f040054;
        @AttrRes
        public static final int bvDelay=0x7f040055;
        @AttrRes
        public static final int bvIndicatorColor=0x7f040056;
        @AttrRes
        public static final int bvIndicatorColorSelected=0x7f040057;
        @AttrRes
        public static final int bvIndicatorDrawable=0x7f040058;
        @AttrRes
        public static final int bvIndicatorDrawableSelected=0x7f040059;
        @AttrRes
        public static final int bvIndicatorGap=0x7f04005a;
        @AttrRes
        public static final int bvIndicatorGravity=0x7f04005b;
        @AttrRes
        public static final int bvIndicatorHeight=0x7f04005c;
        @AttrRes
        public static final int bvIndicatorVisible=0x7f04005d;
        @AttrRes
        public static final int bvIndicatorWidth=0x7f04005e;
        @AttrRes
        public static final int bvInterval=0x7f04005f;
        @AttrRes
        public static final int bvIsAuto=0x7f040060;
        @AttrRes
        public static final int bvIsLoop=0x7f040061;
        @AttrRes
        public static final int bvTitleColor=0x7f040062;
        @AttrRes
        public static final int bvTitleSize=0x7f040063;
        @AttrRes
        public static final int bvTitleVisible=0x7f040064;
        @AttrRes
        public static final int cardBackgroundColor=0x7f040065;
        @AttrRes
        public static final int cardCornerRadius=0x7f040066;
        @AttrRes
        public static final int cardElevation=0x7f040067;
        @AttrRes
        public static final int cardMaxElevation=0x7f040068;
        @AttrRes
        public static final int cardPreventCornerOverlap=0x7f040069;
        @AttrRes
        public static final int cardUseCompatPadding=0x7f04006a;
        @AttrRes
        public static final int centerView=0x7f04006b;
        @AttrRes
        public static final int chainUseRtl=0x7f04006c;
        @AttrRes
        public static final int checkboxStyle=0x7f04006d;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f04006e;
        @AttrRes
        public static final int civ_border_color=0x7f04006f;
        @AttrRes
        public static final int civ_border_overlay=0x7f040070;
        @AttrRes
        public static final int civ_border_width=0x7f040071;
        @AttrRes
        public static final int civ_fill_color=0x7f040072;
        @AttrRes
        public static final int clipBorderWidth=0x7f040073;
        @AttrRes
        public static final int clipType=0x7f040074;
        @AttrRes
        public static final int closeIcon=0x7f040075;
        @AttrRes
        public static final int closeItemLayout=0x7f040076;
        @AttrRes
        public static final int collapseContentDescription=0x7f040077;
        @AttrRes
        public static final int collapseIcon=0x7f040078;
        @AttrRes
        public static final int collapsedTitleGravity=0x7f040079;
        @AttrRes
        public static final int collapsedTitleTextAppearance=0x7f04007a;
        @AttrRes
        public static final int color=0x7f04007b;
        @AttrRes
        public static final int color1=0x7f04007c;
        @AttrRes
        public static final int colorAccent=0x7f04007d;
        @AttrRes
        public static final int colorBackgroundFloating=0x7f04007e;
        @AttrRes
        public static final int colorButtonNormal=0x7f04007f;
        @AttrRes
        public static final int colorControlActivated=0x7f040080;
        @AttrRes
        public static final int colorControlHighlight=0x7f040081;
        @AttrRes
        public static final int colorControlNormal=0x7f040082;
        @AttrRes
        public static final int colorPrimary=0x7f040083;
        @AttrRes
        public static final int colorPrimaryDark=0x7f040084;
        @AttrRes
        public static final int colorSwitchThumbNormal=0x7f040085;
        @AttrRes
        public static final int commitIcon=0x7f040086;
        @AttrRes
        public static final int constraintSet=0x7f040087;
        @AttrRes
        public static final int constraint_referenced_ids=0x7f040088;
        @AttrRes
        public static final int content=0x7f040089;
        @AttrRes
        public static final int contentInsetEnd=0x7f04008a;
        @AttrRes
        public static final int contentInsetEndWithActions=0x7f04008b;
        @AttrRes
        public static final int contentInsetLeft=0x7f04008c;
        @AttrRes
        public static final int contentInsetRight=0x7f04008d;
        @AttrRes
        public static final int contentInsetStart=0x7f04008e;
        @AttrRes
        public static final int contentInsetStartWithNavigation=0x7f04008f;
        @AttrRes
        public static final int contentPadding=0x7f040090;
        @AttrRes
        public static final int contentPaddingBottom=0x7f040091;
        @AttrRes
        public static final int contentPaddingLeft=0x7f040092;
        @AttrRes
        public static final int contentPaddingRight=0x7f040093;
        @AttrRes
        public static final int contentPaddingTop=0x7f040094;
        @AttrRes
        public static final int contentScrim=0x7f040095;
        @AttrRes
        public static final int contentView=0x7f040096;
        @AttrRes
        public static final int controlBackground=0x7f040097;
        @AttrRes
        public static final int counterEnabled=0x7f040098;
        @AttrRes
        public static final int counterMaxLength=0x7f040099;
        @AttrRes
        public static final int counterOverflowTextAppearance=0x7f04009a;
        @AttrRes
        public static final int counterTextAppearance=0x7f04009b;
        @AttrRes
        public static final int cpb_background_progressbar_color=0x7f04009c;
        @AttrRes
        public static final int cpb_background_progressbar_width=0x7f04009d;
        @AttrRes
        public static final int cpb_progress=0x7f04009e;
        @AttrRes
        public static final int cpb_progressbar_color=0x7f04009f;
        @AttrRes
        public static final int cpb_progressbar_width=0x7f0400a0;
        @AttrRes
        public static final int customNavigationLayout=0x7f0400a1;
        @AttrRes
        public static final int customRoundHeight=0x7f0400a2;
        @AttrRes
        public static final int customRoundWidth=0x7f0400a3;
        @AttrRes
        public static final int defaultQueryHint=0x7f0400a4;
        @AttrRes
        public static final int dialogPreferredPadding=0x7f0400a5;
        @AttrRes
        public static final int dialogTheme=0x7f0400a6;
        @AttrRes
        public static final int disableChildrenWhenDisabled=0x7f0400a7;
        @AttrRes
        public static final int displayOptions=0x7f0400a8;
        @AttrRes
        public static final int divider=0x7f0400a9;
        @AttrRes
        public static final int dividerDrawable=0x7f0400aa;
        @AttrRes
        public static final int dividerDrawableHorizontal=0x7f0400ab;
        @AttrRes
        public static final int dividerDrawableVertical=0x7f0400ac;
        @AttrRes
        public static final int dividerHorizontal=0x7f0400ad;
        @AttrRes
        public static final int dividerPadding=0x7f0400ae;
        @AttrRes
        public static final int dividerVertical=0x7f0400af;
        @AttrRes
        public static final int drag_edge=0x7f0400b0;
        @AttrRes
        public static final int drawableSize=0x7f0400b1;
        @AttrRes
        public static final int drawerArrowStyle=0x7f0400b2;
        @AttrRes
        public static final int dropDownListViewStyle=0x7f0400b3;
        @AttrRes
        public static final int dropdownListPreferredItemHeight=0x7f0400b4;
        @AttrRes
        public static final int editTextBackground=0x7f0400b5;
        @AttrRes
        public static final int editTextColor=0x7f0400b6;
        @AttrRes
        public static final int editTextStyle=0x7f0400b7;
        @AttrRes
        public static final int elevation=0x7f0400b8;
        @AttrRes
        public static final int emptyVisibility=0x7f0400b9;
        @AttrRes
        public static final int errorEnabled=0x7f0400ba;
        @AttrRes
        public static final int errorTextAppearance=0x7f0400bb;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable=0x7f0400bc;
        @AttrRes
        public static final int expanded=0x7f0400bd;
        @AttrRes
        public static final int expandedTitleGravity=0x7f0400be;
        @AttrRes
        public static final int expandedTitleMargin=0x7f0400bf;
        @AttrRes
        public static final int expandedTitleMarginBottom=0x7f0400c0;
        @AttrRes
        public static final int expandedTitleMarginEnd=0x7f0400c1;
        @AttrRes
        public static final int expandedTitleMarginStart=0x7f0400c2;
        @AttrRes
        public static final int expandedTitleMarginTop=0x7f0400c3;
        @AttrRes
        public static final int expandedTitleTextAppearance=0x7f0400c4;
        @AttrRes
        public static final int fabSize=0x7f0400c5;
        @AttrRes
        public static final int fadeDuration=0x7f0400c6;
        @AttrRes
        public static final int failureImage=0x7f0400c7;
        @AttrRes
        public static final int failureImageScaleType=0x7f0400c8;
        @AttrRes
        public static final int flexDirection=0x7f0400c9;
        @AttrRes
        public static final int flexWrap=0x7f0400ca;
        @AttrRes
        public static final int foregroundInsidePadding=0x7f0400cb;
        @AttrRes
        public static final int gapBetweenBars=0x7f0400cc;
        @AttrRes
        public static final int goIcon=0x7f0400cd;
        @AttrRes
        public static final int headerLayout=0x7f0400ce;
        @AttrRes
        public static final int height=0x7f0400cf;
        @AttrRes
        public static final int hideOnContentScroll=0x7f0400d0;
        @AttrRes
        public static final int hintAnimationEnabled=0x7f0400d1;
        @AttrRes
        public static final int hintEnabled=0x7f0400d2;
        @AttrRes
        public static final int hintTextAppearance=0x7f0400d3;
        @AttrRes
        public static final int homeAsUpIndicator=0x7f0400d4;
        @AttrRes
        public static final int homeLayout=0x7f0400d5;
        @AttrRes
        public static final int horizontalSwipeOffset=0x7f0400d6;
        @AttrRes
        public static final int icon=0x7f0400d7;
        @AttrRes
        public static final int iconifiedByDefault=0x7f0400d8;
        @AttrRes
        public static final int imageButtonStyle=0x7f0400d9;
        @AttrRes
        public static final int indeterminateProgressStyle=0x7f0400da;
        @AttrRes
        public static final int initialActivityCount=0x7f0400db;
        @AttrRes
        public static final int insetForeground=0x7f0400dc;
        @AttrRes
        public static final int isLightTheme=0x7f0400dd;
        @AttrRes
        public static final int isLoadMore=0x7f0400de;
        @AttrRes
        public static final int is_open_camera=0x7f0400df;
        @AttrRes
        public static final int itemBackground=0x7f0400e0;
        @AttrRes
        public static final int itemIconTint=0x7f0400e1;
        @AttrRes
        public static final int itemPadding=0x7f0400e2;
        @AttrRes
        public static final int itemTextAppearance=0x7f0400e3;
        @AttrRes
        public static final int itemTextColor=0x7f0400e4;
        @AttrRes
        public static final int item_color=0x7f0400e5;
        @AttrRes
        public static final int item_selector_color=0x7f0400e6;
        @AttrRes
        public static final int justifyContent=0x7f0400e7;
        @AttrRes
        public static final int keylines=0x7f0400e8;
        @AttrRes
        public static final int layout=0x7f0400e9;
        @AttrRes
        public static final int layoutManager=0x7f0400ea;
        @AttrRes
        public static final int layout_alignSelf=0x7f0400eb;
        @AttrRes
        public static final int layout_anchor=0x7f0400ec;
        @AttrRes
        public static final int layout_anchorGravity=0x7f0400ed;
        @AttrRes
        public static final int layout_behavior=0x7f0400ee;
        @AttrRes
        public static final int layout_collapseMode=0x7f0400ef;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=0x7f0400f0;
        @AttrRes
        public static final int layout_constrainedHeight=0x7f0400f1;
        @AttrRes
        public static final int layout_constrainedWidth=0x7f0400f2;
        @AttrRes
        public static final int layout_constraintBaseline_creator=0x7f0400f3;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf=0x7f0400f4;
        @AttrRes
        public static final int layout_constraintBottom_creator=0x7f0400f5;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf=0x7f0400f6;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf=0x7f0400f7;
        @AttrRes
        public static final int layout_constraintCircle=0x7f0400f8;
        @AttrRes
        public static final int layout_constraintCircleAngle=0x7f0400f9;
        @AttrRes
        public static final int layout_constraintCircleRadius=0x7f0400fa;
        @AttrRes
        public static final int layout_constraintDimensionRatio=0x7f0400fb;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf=0x7f0400fc;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf=0x7f0400fd;
        @AttrRes
        public static final int layout_constraintGuide_begin=0x7f0400fe;
        @AttrRes
        public static final int layout_constraintGuide_end=0x7f0400ff;
        @AttrRes
        public static final int layout_constraintGuide_percent=0x7f040100;
        @AttrRes
        public static final int layout_constraintHeight_default=0x7f040101;
        @AttrRes
        public static final int layout_constraintHeight_max=0x7f040102;
        @AttrRes
        public static final int layout_constraintHeight_min=0x7f040103;
        @AttrRes
        public static final int layout_constraintHeight_percent=0x7f040104;
        @AttrRes
        public static final int layout_constraintHorizontal_bias=0x7f040105;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle=0x7f040106;
        @AttrRes
        public static final int layout_constraintHorizontal_weight=0x7f040107;
        @AttrRes
        public static final int layout_constraintLeft_creator=0x7f040108;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf=0x7f040109;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf=0x7f04010a;
        @AttrRes
        public static final int layout_constraintRight_creator=0x7f04010b;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf=0x7f04010c;
        /**
         * Last attribute in this class, at entry 0x10d, which is 269. From actionBarDivider at
         * entry 1 the numbers run without gaps, giving 269 fields in all.
         */
        @AttrRes
        public static final int layout_constraintRight_toRightOf=0x7f04010d;
    }
    /**
     * Boolean resource ids, type byte 0x05, read through Resources.getBoolean. The id is the same
     * on every device configuration. The value it resolves to is chosen at lookup time from the
     * current configuration, so the same field can yield true on one screen size or orientation
     * and false on another.
     */
    public static final class bool {
        /**
         * Entries run from 1 to 9 in name order, with no gaps.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb=0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive=0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon=0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050008;
        @BoolRes
        public static final int abc_split_action_bar_is_narrow=0x7f050009;
    }
    public static final class color {
        /**
         * Entries here start at 0x15f, which is 351, and rise by one per name in name order up to
         * yellow at 0x181, which is 385. That makes 35 ids with no gaps.
         */
        @ColorRes
        public static final int tomato=0x7f06015f;
        @ColorRes
        public static final int topic_details=0x7f060160;
        @ColorRes
        public static final int transparent=0x7f060161;
        @ColorRes
        public static final int turquoise=0x7f060162;
        @ColorRes
        public static final int tv_attention_color=0x7f060163;
        @ColorRes
        public static final int tv_two_color=0x7f060164;
        @ColorRes
        public static final int ucrop_color_crop_background=0x7f060165;
        @ColorRes
        public static final int ucrop_color_default_crop_frame=0x7f060166;
        @ColorRes
        public static final int ucrop_color_default_crop_grid=0x7f060167;
        @ColorRes
        public static final int ucrop_color_default_dimmed=0x7f060168;
        @ColorRes
        public static final int ucrop_color_default_logo=0x7f060169;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line=0x7f06016a;
        @ColorRes
        public static final int ucrop_color_statusbar=0x7f06016b;
        @ColorRes
        public static final int ucrop_color_toolbar=0x7f06016c;
        @ColorRes
        public static final int ucrop_color_toolbar_widget=0x7f06016d;
        @ColorRes
        public static final int ucrop_color_widget=0x7f06016e;
        @ColorRes
        public static final int ucrop_color_widget_active=0x7f06016f;
        @ColorRes
        public static final int ucrop_color_widget_background=0x7f060170;
        @ColorRes
        public static final int ucrop_color_widget_text=0x7f060171;
        @ColorRes
        public static final int uvv_black=0x7f060172;
        @ColorRes
        public static final int uvv_gray=0x7f060173;
        @ColorRes
        public static final int uvv_light_gray=0x7f060174;
        @ColorRes
        public static final int uvv_titlebar_bg=0x7f060175;
        @ColorRes
        public static final int vaccina_clolr=0x7f060176;
        @ColorRes
        public static final int vaccnitate_bac=0x7f060177;
        @ColorRes
        public static final int video_bg=0x7f060178;
        @ColorRes
        public static final int view_lime=0x7f060179;
        @ColorRes
        public static final int violet=0x7f06017a;
        @ColorRes
        public static final int wheat=0x7f06017b;
        /**
         * white, white_bg, white_color and whites are four distinct ids naming four separate
         * resources. Swapping one for another yields whatever that resource holds, so similar
         * names do not imply equal colors.
         */
        @ColorRes
        public static final int white=0x7f06017c;
        @ColorRes
        public static final int white_bg=0x7f06017d;
        @ColorRes
        public static final int white_color=0x7f06017e;
        @ColorRes
        public static final int whites=0x7f06017f;
        @ColorRes
        public static final int whitesmoke=0x7f060180;
        @ColorRes
        public static final int yellow=0x7f060181;
    }
}
