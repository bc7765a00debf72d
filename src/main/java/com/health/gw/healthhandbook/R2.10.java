package com.health.gw.healthhandbook;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Attribute and array resource identifiers.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. javac copies the number into every class that reads it, and a changed value
     * reaches those classes only when they are recompiled as well. The same property lets these
     * fields serve as switch case labels and annotation element values, which a non-final or
     * computed field could not.
     */
    public static final class array {
        /**
         * Array IDs are consecutive and follow the names in ASCII order, from city 2130903041 to
         * spingarr 2130903046. Each one must equal the ID that the packaged resource table holds
         * for the same name. If it differs, Resources.getStringArray or obtainTypedArray returns
         * some other array or throws Resources.NotFoundException.
         */
        @ArrayRes
        public static final int city = 2130903041;
        @ArrayRes
        public static final int department = 2130903042;
        @ArrayRes
        public static final int material_colors = 2130903043;
        @ArrayRes
        public static final int provinces = 2130903044;
        @ArrayRes
        public static final int sp_nation_arr = 2130903045;
        @ArrayRes
        public static final int spingarr = 2130903046;
    }

    /**
     * These identify attributes, not their values. An ID is resolved through a Theme or through a
     * TypedArray from obtainStyledAttributes, so the number is never itself a color, a size or a
     * flag. IDs rise by one in ASCII order of the names across the whole group, from
     * layout_constraintStart_toEndOf 2130968846 to windowSplitActionBar 2130969158, which makes
     * 313 entries.
     */
    public static final class attr {
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968846;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968847;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968848;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968849;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968850;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130968851;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130968852;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130968853;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130968854;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130968855;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130968856;
        @AttrRes
        public static final int layout_constraintWidth_percent = 2130968857;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968858;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130968859;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130968860;
        @AttrRes
        public static final int layout_empty = 2130968861;
        @AttrRes
        public static final int layout_flexBasisPercent = 2130968862;
        @AttrRes
        public static final int layout_flexGrow = 2130968863;
        @AttrRes
        public static final int layout_flexShrink = 2130968864;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130968865;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130968866;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130968867;
        @AttrRes
        public static final int layout_goneMarginRight = 2130968868;
        @AttrRes
        public static final int layout_goneMarginStart = 2130968869;
        @AttrRes
        public static final int layout_goneMarginTop = 2130968870;
        @AttrRes
        public static final int layout_insetEdge = 2130968871;
        @AttrRes
        public static final int layout_keyline = 2130968872;
        @AttrRes
        public static final int layout_maxHeight = 2130968873;
        @AttrRes
        public static final int layout_maxWidth = 2130968874;
        @AttrRes
        public static final int layout_minHeight = 2130968875;
        @AttrRes
        public static final int layout_minWidth = 2130968876;
        @AttrRes
        public static final int layout_moreProgress = 2130968877;
        @AttrRes
        public static final int layout_optimizationLevel = 2130968878;
        @AttrRes
        public static final int layout_order = 2130968879;
        @AttrRes
        public static final int layout_progress = 2130968880;
        @AttrRes
        public static final int layout_scrollFlags = 2130968881;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130968882;
        @AttrRes
        public static final int layout_wrapBefore = 2130968883;
        @AttrRes
        public static final int leftDownView = 2130968884;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968885;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968886;
        @AttrRes
        public static final int listItemLayout = 2130968887;
        @AttrRes
        public static final int listLayout = 2130968888;
        @AttrRes
        public static final int listMenuViewStyle = 2130968889;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968890;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968891;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968892;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968893;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968894;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968895;
        @AttrRes
        public static final int logo = 2130968896;
        @AttrRes
        public static final int logoDescription = 2130968897;
        /**
         * Uppercase sorts before lowercase in this order. That is why mHorizontalPadding
         * 2130968898 sits between logoDescription 2130968897 and mainLayoutId 2130968899.
         */
        @AttrRes
        public static final int mHorizontalPadding = 2130968898;
        @AttrRes
        public static final int mainLayoutId = 2130968899;
        @AttrRes
        public static final int max = 2130968900;
        @AttrRes
        public static final int maxActionInlineWidth = 2130968901;
        @AttrRes
        public static final int maxButtonHeight = 2130968902;
        @AttrRes
        public static final int measureWithLargestChild = 2130968903;
        @AttrRes
        public static final int menu = 2130968904;
        @AttrRes
        public static final int middleBarArrowSize = 2130968905;
        @AttrRes
        public static final int mlpb_arrow_height = 2130968906;
        @AttrRes
        public static final int mlpb_arrow_width = 2130968907;
        @AttrRes
        public static final int mlpb_background_color = 2130968908;
        @AttrRes
        public static final int mlpb_enable_circle_background = 2130968909;
        @AttrRes
        public static final int mlpb_inner_radius = 2130968910;
        /**
         * mlpb_max 2130968911, max 2130968900 and progress_max_value 2130968956 are three separate
         * attributes. A value given under one of them is not read through the others.
         */
        @AttrRes
        public static final int mlpb_max = 2130968911;
        @AttrRes
        public static final int mlpb_progress = 2130968912;
        @AttrRes
        public static final int mlpb_progress_color = 2130968913;
        @AttrRes
        public static final int mlpb_progress_stoke_width = 2130968914;
        @AttrRes
        public static final int mlpb_progress_text_color = 2130968915;
        @AttrRes
        public static final int mlpb_progress_text_size = 2130968916;
        @AttrRes
        public static final int mlpb_progress_text_visibility = 2130968917;
        @AttrRes
        public static final int mlpb_show_arrow = 2130968918;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968919;
        @AttrRes
        public static final int navigationContentDescription = 2130968920;
        @AttrRes
        public static final int navigationIcon = 2130968921;
        @AttrRes
        public static final int navigationMode = 2130968922;
        @AttrRes
        public static final int overlapAnchor = 2130968923;
        @AttrRes
        public static final int overlay = 2130968924;
        @AttrRes
        public static final int overlayImage = 2130968925;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968926;
        /**
         * paddingEnd and paddingStart here are attributes in the app's own namespace, with IDs
         * separate from android.R.attr.paddingEnd and android.R.attr.paddingStart. A value written
         * as android:paddingEnd is not found under this ID, and the reverse also holds. The same
         * applies to the other names that match platform attributes, such as textColor, textSize,
         * theme, title, max, style and tint.
         */
        @AttrRes
        public static final int paddingEnd = 2130968927;
        @AttrRes
        public static final int paddingStart = 2130968928;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968929;
        @AttrRes
        public static final int panelBackground = 2130968930;
        @AttrRes
        public static final int panelMenuListTheme = 2130968931;
        @AttrRes
        public static final int panelMenuListWidth = 2130968932;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130968933;
        @AttrRes
        public static final int passwordToggleDrawable = 2130968934;
        @AttrRes
        public static final int passwordToggleEnabled = 2130968935;
        @AttrRes
        public static final int passwordToggleTint = 2130968936;
        @AttrRes
        public static final int passwordToggleTintMode = 2130968937;
        @AttrRes
        public static final int placeholderImage = 2130968938;
        @AttrRes
        public static final int placeholderImageScaleType = 2130968939;
        @AttrRes
        public static final int popupMenuStyle = 2130968940;
        @AttrRes
        public static final int popupPromptView = 2130968941;
        @AttrRes
        public static final int popupTheme = 2130968942;
        @AttrRes
        public static final int popupWindowStyle = 2130968943;
        @AttrRes
        public static final int preserveIconSpacing = 2130968944;
        @AttrRes
        public static final int pressedStateOverlayImage = 2130968945;
        @AttrRes
        public static final int pressedTranslationZ = 2130968946;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 2130968947;
        @AttrRes
        public static final int progressBarImage = 2130968948;
        @AttrRes
        public static final int progressBarImageScaleType = 2130968949;
        @AttrRes
        public static final int progressBarPadding = 2130968950;
        @AttrRes
        public static final int progressBarStyle = 2130968951;
        /**
         * An underscore sorts after every letter. So progressBarStyle 2130968951 comes directly
         * before progress_arrow_height 2130968952, rather than after all the progress_ names.
         */
        @AttrRes
        public static final int progress_arrow_height = 2130968952;
        @AttrRes
        public static final int progress_arrow_width = 2130968953;
        @AttrRes
        public static final int progress_backgroud_color = 2130968954;
        @AttrRes
        public static final int progress_colors = 2130968955;
        @AttrRes
        public static final int progress_max_value = 2130968956;
        @AttrRes
        public static final int progress_show_arrow = 2130968957;
        @AttrRes
        public static final int progress_show_circle_backgroud = 2130968958;
        @AttrRes
        public static final int progress_size_type = 2130968959;
        @AttrRes
        public static final int progress_stoke_width = 2130968960;
        @AttrRes
        public static final int progress_text_color = 2130968961;
        @AttrRes
        public static final int progress_text_size = 2130968962;
        @AttrRes
        public static final int progress_text_visibility = 2130968963;
        @AttrRes
        public static final int progress_value = 2130968964;
        @AttrRes
        public static final int prompt = 2130968965;
        @AttrRes
        public static final int ptr_content = 2130968966;
        @AttrRes
        public static final int ptr_duration_to_close = 2130968967;
        @AttrRes
        public static final int ptr_duration_to_close_header = 2130968968;
        @AttrRes
        public static final int ptr_header = 2130968969;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 2130968970;
        @AttrRes
        public static final int ptr_pull_to_fresh = 2130968971;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 2130968972;
        @AttrRes
        public static final int ptr_resistance = 2130968973;
        @AttrRes
        public static final int ptr_rotate_ani_time = 2130968974;
        @AttrRes
        public static final int queryBackground = 2130968975;
        @AttrRes
        public static final int queryHint = 2130968976;
        @AttrRes
        public static final int radioButtonStyle = 2130968977;
        @AttrRes
        public static final int ratingBarStyle = 2130968978;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968979;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130968980;
        @AttrRes
        public static final int record_max_time = 2130968981;
        @AttrRes
        public static final int recyclerClipToPadding = 2130968982;
        @AttrRes
        public static final int recyclerPadding = 2130968983;
        @AttrRes
        public static final int recyclerPaddingBottom = 2130968984;
        @AttrRes
        public static final int recyclerPaddingLeft = 2130968985;
        @AttrRes
        public static final int recyclerPaddingRight = 2130968986;
        @AttrRes
        public static final int recyclerPaddingTop = 2130968987;
        @AttrRes
        public static final int retryImage = 2130968988;
        @AttrRes
        public static final int retryImageScaleType = 2130968989;
        @AttrRes
        public static final int reverseLayout = 2130968990;
        @AttrRes
        public static final int rightUpView = 2130968991;
        @AttrRes
        public static final int rippleColor = 2130968992;
        @AttrRes
        public static final int roundAsCircle = 2130968993;
        @AttrRes
        public static final int roundBottomLeft = 2130968994;
        @AttrRes
        public static final int roundBottomRight = 2130968995;
        @AttrRes
        public static final int roundColor = 2130968996;
        @AttrRes
        public static final int roundProgressColor = 2130968997;
        @AttrRes
        public static final int roundTopLeft = 2130968998;
        @AttrRes
        public static final int roundTopRight = 2130968999;
        @AttrRes
        public static final int roundWidth = 2130969000;
        @AttrRes
        public static final int roundWithOverlayColor = 2130969001;
        @AttrRes
        public static final int roundedCornerRadius = 2130969002;
        @AttrRes
        public static final int roundingBorderColor = 2130969003;
        @AttrRes
        public static final int roundingBorderPadding = 2130969004;
        @AttrRes
        public static final int roundingBorderWidth = 2130969005;
        @AttrRes
        public static final int scrimAnimationDuration = 2130969006;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130969007;
        @AttrRes
        public static final int scrollbarStyle = 2130969008;
        @AttrRes
        public static final int searchDropdownBackground = 2130969009;
        @AttrRes
        public static final int searchHintIcon = 2130969010;
        @AttrRes
        public static final int searchIcon = 2130969011;
        @AttrRes
        public static final int searchResultListItemHeight = 2130969012;
        @AttrRes
        public static final int searchViewAutoCompleteTextView = 2130969013;
        @AttrRes
        public static final int searchViewCloseIcon = 2130969014;
        @AttrRes
        public static final int searchViewEditQuery = 2130969015;
        @AttrRes
        public static final int searchViewEditQueryBackground = 2130969016;
        @AttrRes
        public static final int searchViewGoIcon = 2130969017;
        @AttrRes
        public static final int searchViewSearchIcon = 2130969018;
        @AttrRes
        public static final int searchViewStyle = 2130969019;
        @AttrRes
        public static final int searchViewTextField = 2130969020;
        @AttrRes
        public static final int searchViewTextFieldRight = 2130969021;
        @AttrRes
        public static final int searchViewVoiceIcon = 2130969022;
        @AttrRes
        public static final int seekBarStyle = 2130969023;
        @AttrRes
        public static final int selectableItemBackground = 2130969024;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130969025;
        @AttrRes
        public static final int showAsAction = 2130969026;
        @AttrRes
        public static final int showDivider = 2130969027;
        @AttrRes
        public static final int showDividerHorizontal = 2130969028;
        @AttrRes
        public static final int showDividerVertical = 2130969029;
        @AttrRes
        public static final int showDividers = 2130969030;
        @AttrRes
        public static final int showLines = 2130969031;
        @AttrRes
        public static final int showText = 2130969032;
        @AttrRes
        public static final int showTitle = 2130969033;
        /**
         * showTitle 2130969033 comes before show_mode 2130969034 because 'T' (0x54) is below '_'
         * (0x5F).
         */
        @AttrRes
        public static final int show_mode = 2130969034;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130969035;
        @AttrRes
        public static final int spanCount = 2130969036;
        @AttrRes
        public static final int spinBars = 2130969037;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130969038;
        @AttrRes
        public static final int spinnerMode = 2130969039;
        @AttrRes
        public static final int spinnerStyle = 2130969040;
        @AttrRes
        public static final int splitTrack = 2130969041;
        @AttrRes
        public static final int srcCompat = 2130969042;
        @AttrRes
        public static final int stackFromEnd = 2130969043;
        @AttrRes
        public static final int state_above_anchor = 2130969044;
        @AttrRes
        public static final int state_collapsed = 2130969045;
        @AttrRes
        public static final int state_collapsible = 2130969046;
        @AttrRes
        public static final int statusBarBackground = 2130969047;
        @AttrRes
        public static final int statusBarScrim = 2130969048;
        @AttrRes
        public static final int style = 2130969049;
        @AttrRes
        public static final int subMenuArrow = 2130969050;
        @AttrRes
        public static final int submitBackground = 2130969051;
        @AttrRes
        public static final int subtitle = 2130969052;
        @AttrRes
        public static final int subtitleTextAppearance = 2130969053;
        @AttrRes
        public static final int subtitleTextColor = 2130969054;
        @AttrRes
        public static final int subtitleTextStyle = 2130969055;
        @AttrRes
        public static final int suggestionRowLayout = 2130969056;
        @AttrRes
        public static final int switchMinWidth = 2130969057;
        @AttrRes
        public static final int switchPadding = 2130969058;
        @AttrRes
        public static final int switchStyle = 2130969059;
        @AttrRes
        public static final int switchTextAppearance = 2130969060;
        @AttrRes
        public static final int tabBackground = 2130969061;
        @AttrRes
        public static final int tabContentStart = 2130969062;
        @AttrRes
        public static final int tabGravity = 2130969063;
        @AttrRes
        public static final int tabIndicatorColor = 2130969064;
        @AttrRes
        public static final int tabIndicatorHeight = 2130969065;
        @AttrRes
        public static final int tabMaxWidth = 2130969066;
        @AttrRes
        public static final int tabMinWidth = 2130969067;
        @AttrRes
        public static final int tabMode = 2130969068;
        @AttrRes
        public static final int tabPadding = 2130969069;
        @AttrRes
        public static final int tabPaddingBottom = 2130969070;
        @AttrRes
        public static final int tabPaddingEnd = 2130969071;
        @AttrRes
        public static final int tabPaddingStart = 2130969072;
        @AttrRes
        public static final int tabPaddingTop = 2130969073;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969074;
        @AttrRes
        public static final int tabTextAppearance = 2130969075;
        @AttrRes
        public static final int tabTextColor = 2130969076;
        @AttrRes
        public static final int textAllCaps = 2130969077;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969078;
        @AttrRes
        public static final int textAppearanceListItem = 2130969079;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969080;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969081;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969082;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969083;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969084;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969085;
        @AttrRes
        public static final int textColor = 2130969086;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969087;
        @AttrRes
        public static final int textColorError = 2130969088;
        @AttrRes
        public static final int textColorSearchUrl = 2130969089;
        @AttrRes
        public static final int textIsDisplayable = 2130969090;
        @AttrRes
        public static final int textSize = 2130969091;
        @AttrRes
        public static final int theme = 2130969092;
        @AttrRes
        public static final int thickness = 2130969093;
        @AttrRes
        public static final int thumbTextPadding = 2130969094;
        @AttrRes
        public static final int thumbTint = 2130969095;
        @AttrRes
        public static final int thumbTintMode = 2130969096;
        @AttrRes
        public static final int tickMark = 2130969097;
        @AttrRes
        public static final int tickMarkTint = 2130969098;
        @AttrRes
        public static final int tickMarkTintMode = 2130969099;
        @AttrRes
        public static final int tint = 2130969100;
        @AttrRes
        public static final int tintMode = 2130969101;
        @AttrRes
        public static final int title = 2130969102;
        @AttrRes
        public static final int titleEnabled = 2130969103;
        @AttrRes
        public static final int titleMargin = 2130969104;
        @AttrRes
        public static final int titleMarginBottom = 2130969105;
        @AttrRes
        public static final int titleMarginEnd = 2130969106;
        @AttrRes
        public static final int titleMarginStart = 2130969107;
        @AttrRes
        public static final int titleMarginTop = 2130969108;
        @AttrRes
        public static final int titleMargins = 2130969109;
        @AttrRes
        public static final int titleTextAppearance = 2130969110;
        @AttrRes
        public static final int titleTextColor = 2130969111;
        @AttrRes
        public static final int titleTextStyle = 2130969112;
        @AttrRes
        public static final int toolbarId = 2130969113;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969114;
        @AttrRes
        public static final int toolbarStyle = 2130969115;
        @AttrRes
        public static final int topBottomBarArrowSize = 2130969116;
        @AttrRes
        public static final int track = 2130969117;
        @AttrRes
        public static final int trackTint = 2130969118;
        @AttrRes
        public static final int trackTintMode = 2130969119;
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2130969120;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 2130969121;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 2130969122;
        /**
         * ucrop_aspect_ratio_x 2130969123 and ucrop_artv_ratio_x 2130969121 are distinct IDs
         * despite the similar names. Reading one never yields a value set on the other, and the
         * same is true of the matching _y pair.
         */
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2130969123;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2130969124;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2130969125;
        @AttrRes
        public static final int ucrop_dimmed_color = 2130969126;
        @AttrRes
        public static final int ucrop_frame_color = 2130969127;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 2130969128;
        @AttrRes
        public static final int ucrop_grid_color = 2130969129;
        @AttrRes
        public static final int ucrop_grid_column_count = 2130969130;
        @AttrRes
        public static final int ucrop_grid_row_count = 2130969131;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 2130969132;
        @AttrRes
        public static final int ucrop_show_frame = 2130969133;
        @AttrRes
        public static final int ucrop_show_grid = 2130969134;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130969135;
        @AttrRes
        public static final int useCompatPadding = 2130969136;
        @AttrRes
        public static final int uvv_autoRotation = 2130969137;
        @AttrRes
        public static final int uvv_fitXY = 2130969138;
        @AttrRes
        public static final int uvv_scalable = 2130969139;
        @AttrRes
        public static final int verticalSwipeOffset = 2130969140;
        @AttrRes
        public static final int video_height = 2130969141;
        @AttrRes
        public static final int video_width = 2130969142;
        @AttrRes
        public static final int viewAspectRatio = 2130969143;
        @AttrRes
        public static final int voiceIcon = 2130969144;
        @AttrRes
        public static final int wave_color = 2130969145;
        @AttrRes
        public static final int wave_height_type = 2130969146;
        @AttrRes
        public static final int wave_show = 2130969147;
        @AttrRes
        public static final int windowActionBar = 2130969148;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969149;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969150;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969151;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969152;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969153;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969154;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969155;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969156;
        @AttrRes
        public static final int windowNoTitle = 2130969157;
        @AttrRes
        public static final int windowSplitActionBar = 2130969158;
    }
}
