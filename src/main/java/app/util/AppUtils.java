/*
 * Gathers static helpers and interface callbacks that are unrelated to each other and share no
 * mutable state. The int arrays list framework and app attribute ids for views, menus, dialogs and
 * themes, and the constants are built once when the class loads. Two methods adjust elevation on a
 * MaterialShapeDrawable background. parseCeaSeiMessages walks the payloads in a buffer and passes
 * qualifying ones to parseCeaCcData, which copies the same byte range to every output. Other
 * static methods read fixed-point and unsigned numbers from a ByteBuffer, convert timestamps, and
 * read JSON and XmlPullParser data. The overridden interface methods are mostly no-ops or return
 * constants, so one stateless instance can stand in wherever any of those interfaces is required.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import app.core.ab0;
import app.core.by1;
import app.core.cm2;
import app.core.df0;
import app.core.dm2;
import app.core.eg2;
import app.core.f52;
import app.core.ff;
import app.core.fg2;
import app.core.gf;
import app.core.gf0;
import app.core.hl0;
import app.core.FutureResult;
import app.core.k70;
import app.core.ki0;
import app.core.AdLog;
import app.core.l_2;
import app.core.o2_2;
import app.core.pd0;
import app.core.pf;
import app.core.pz0;
import app.core.qg;
import app.core.qv;
import app.core.r3_2;
import app.core.sf2;
import app.core.th1;
import app.core.vq;
import app.core.vr0;
import app.core.x20;
import app.core.xn0;
import app.core.yl2;

import i5.a0_2;
import i5.b1_2;
import i5.s0_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import androidx.core.view.ViewCompat;

import k6.ga_2;

import n4.c_2;

import o6.x1_2;
import o6.y1_2;
import o6.z1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import sb.a1_2;
import sb.m_2;

import tb.r_2;
import tb.s;

public class AppUtils implements gf, qg, f52, a0_2, x20, dm2, xn0, th1, eg2, x1_2, r_2 {
    /**
     * Every attribute array below lists its android.R.attr entries before its app attributes. If
     * one is passed to Context.obtainStyledAttributes, the TypedArray index of each value is its
     * position in that array. Reordering, inserting or removing an entry therefore shifts the
     * index of every later entry for all code that reads it.
     */
    public static final int[] ActionBarAttrs = new int[]{com.ellevik.camera.livephoto.R.attr.background, com.ellevik.camera.livephoto.R.attr.backgroundSplit, com.ellevik.camera.livephoto.R.attr.backgroundStacked, com.ellevik.camera.livephoto.R.attr.contentInsetEnd, com.ellevik.camera.livephoto.R.attr.contentInsetEndWithActions, com.ellevik.camera.livephoto.R.attr.contentInsetLeft, com.ellevik.camera.livephoto.R.attr.contentInsetRight, com.ellevik.camera.livephoto.R.attr.contentInsetStart, com.ellevik.camera.livephoto.R.attr.contentInsetStartWithNavigation, com.ellevik.camera.livephoto.R.attr.customNavigationLayout, com.ellevik.camera.livephoto.R.attr.displayOptions, com.ellevik.camera.livephoto.R.attr.divider, com.ellevik.camera.livephoto.R.attr.elevation, com.ellevik.camera.livephoto.R.attr.height, com.ellevik.camera.livephoto.R.attr.hideOnContentScroll, com.ellevik.camera.livephoto.R.attr.homeAsUpIndicator, com.ellevik.camera.livephoto.R.attr.homeLayout, com.ellevik.camera.livephoto.R.attr.icon, com.ellevik.camera.livephoto.R.attr.indeterminateProgressStyle, com.ellevik.camera.livephoto.R.attr.itemPadding, com.ellevik.camera.livephoto.R.attr.logo, com.ellevik.camera.livephoto.R.attr.navigationMode, com.ellevik.camera.livephoto.R.attr.popupTheme, com.ellevik.camera.livephoto.R.attr.progressBarPadding, com.ellevik.camera.livephoto.R.attr.progressBarStyle, com.ellevik.camera.livephoto.R.attr.subtitle, com.ellevik.camera.livephoto.R.attr.subtitleTextStyle, com.ellevik.camera.livephoto.R.attr.title, com.ellevik.camera.livephoto.R.attr.titleTextStyle};
    public static final int[] LayoutGravityAttrs = new int[]{android.R.attr.layout_gravity};
    public static final int[] MinWidthAttrs = new int[]{android.R.attr.minWidth};
    public static final int[] ActionModeAttrs = new int[]{com.ellevik.camera.livephoto.R.attr.background, com.ellevik.camera.livephoto.R.attr.backgroundSplit, com.ellevik.camera.livephoto.R.attr.closeItemLayout, com.ellevik.camera.livephoto.R.attr.height, com.ellevik.camera.livephoto.R.attr.subtitleTextStyle, com.ellevik.camera.livephoto.R.attr.titleTextStyle};
    public static final int[] AlertDialogAttrs = new int[]{android.R.attr.layout, com.ellevik.camera.livephoto.R.attr.buttonIconDimen, com.ellevik.camera.livephoto.R.attr.buttonPanelSideLayout, com.ellevik.camera.livephoto.R.attr.listItemLayout, com.ellevik.camera.livephoto.R.attr.listLayout, com.ellevik.camera.livephoto.R.attr.multiChoiceItemLayout, com.ellevik.camera.livephoto.R.attr.showTitle, com.ellevik.camera.livephoto.R.attr.singleChoiceItemLayout};
    public static final int[] ImageViewAttrs = new int[]{android.R.attr.src, com.ellevik.camera.livephoto.R.attr.srcCompat, com.ellevik.camera.livephoto.R.attr.tint, com.ellevik.camera.livephoto.R.attr.tintMode};
    public static final int[] SeekBarAttrs = new int[]{android.R.attr.thumb, com.ellevik.camera.livephoto.R.attr.tickMark, com.ellevik.camera.livephoto.R.attr.tickMarkTint, com.ellevik.camera.livephoto.R.attr.tickMarkTintMode};
    public static final int[] TextAppearanceAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] AppCompatTextViewAttrs = new int[]{android.R.attr.textAppearance, com.ellevik.camera.livephoto.R.attr.autoSizeMaxTextSize, com.ellevik.camera.livephoto.R.attr.autoSizeMinTextSize, com.ellevik.camera.livephoto.R.attr.autoSizePresetSizes, com.ellevik.camera.livephoto.R.attr.autoSizeStepGranularity, com.ellevik.camera.livephoto.R.attr.autoSizeTextType, com.ellevik.camera.livephoto.R.attr.drawableBottomCompat, com.ellevik.camera.livephoto.R.attr.drawableEndCompat, com.ellevik.camera.livephoto.R.attr.drawableLeftCompat, com.ellevik.camera.livephoto.R.attr.drawableRightCompat, com.ellevik.camera.livephoto.R.attr.drawableStartCompat, com.ellevik.camera.livephoto.R.attr.drawableTint, com.ellevik.camera.livephoto.R.attr.drawableTintMode, com.ellevik.camera.livephoto.R.attr.drawableTopCompat, com.ellevik.camera.livephoto.R.attr.emojiCompatEnabled, com.ellevik.camera.livephoto.R.attr.firstBaselineToTopHeight, com.ellevik.camera.livephoto.R.attr.fontFamily, com.ellevik.camera.livephoto.R.attr.fontVariationSettings, com.ellevik.camera.livephoto.R.attr.lastBaselineToBottomHeight, com.ellevik.camera.livephoto.R.attr.lineHeight, com.ellevik.camera.livephoto.R.attr.textAllCaps, com.ellevik.camera.livephoto.R.attr.textLocale};
    public static final int[] AppThemeAttrs = new int[]{android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.ellevik.camera.livephoto.R.attr.actionBarDivider, com.ellevik.camera.livephoto.R.attr.actionBarItemBackground, com.ellevik.camera.livephoto.R.attr.actionBarPopupTheme, com.ellevik.camera.livephoto.R.attr.actionBarSize, com.ellevik.camera.livephoto.R.attr.actionBarSplitStyle, com.ellevik.camera.livephoto.R.attr.actionBarStyle, com.ellevik.camera.livephoto.R.attr.actionBarTabBarStyle, com.ellevik.camera.livephoto.R.attr.actionBarTabStyle, com.ellevik.camera.livephoto.R.attr.actionBarTabTextStyle, com.ellevik.camera.livephoto.R.attr.actionBarTheme, com.ellevik.camera.livephoto.R.attr.actionBarWidgetTheme, com.ellevik.camera.livephoto.R.attr.actionButtonStyle, com.ellevik.camera.livephoto.R.attr.actionDropDownStyle, com.ellevik.camera.livephoto.R.attr.actionMenuTextAppearance, com.ellevik.camera.livephoto.R.attr.actionMenuTextColor, com.ellevik.camera.livephoto.R.attr.actionModeBackground, com.ellevik.camera.livephoto.R.attr.actionModeCloseButtonStyle, com.ellevik.camera.livephoto.R.attr.actionModeCloseContentDescription, com.ellevik.camera.livephoto.R.attr.actionModeCloseDrawable, com.ellevik.camera.livephoto.R.attr.actionModeCopyDrawable, com.ellevik.camera.livephoto.R.attr.actionModeCutDrawable, com.ellevik.camera.livephoto.R.attr.actionModeFindDrawable, com.ellevik.camera.livephoto.R.attr.actionModePasteDrawable, com.ellevik.camera.livephoto.R.attr.actionModePopupWindowStyle, com.ellevik.camera.livephoto.R.attr.actionModeSelectAllDrawable, com.ellevik.camera.livephoto.R.attr.actionModeShareDrawable, com.ellevik.camera.livephoto.R.attr.actionModeSplitBackground, com.ellevik.camera.livephoto.R.attr.actionModeStyle, com.ellevik.camera.livephoto.R.attr.actionModeTheme, com.ellevik.camera.livephoto.R.attr.actionModeWebSearchDrawable, com.ellevik.camera.livephoto.R.attr.actionOverflowButtonStyle, com.ellevik.camera.livephoto.R.attr.actionOverflowMenuStyle, com.ellevik.camera.livephoto.R.attr.activityChooserViewStyle, com.ellevik.camera.livephoto.R.attr.alertDialogButtonGroupStyle, com.ellevik.camera.livephoto.R.attr.alertDialogCenterButtons, com.ellevik.camera.livephoto.R.attr.alertDialogStyle, com.ellevik.camera.livephoto.R.attr.alertDialogTheme, com.ellevik.camera.livephoto.R.attr.autoCompleteTextViewStyle, com.ellevik.camera.livephoto.R.attr.borderlessButtonStyle, com.ellevik.camera.livephoto.R.attr.buttonBarButtonStyle, com.ellevik.camera.livephoto.R.attr.buttonBarNegativeButtonStyle, com.ellevik.camera.livephoto.R.attr.buttonBarNeutralButtonStyle, com.ellevik.camera.livephoto.R.attr.buttonBarPositiveButtonStyle, com.ellevik.camera.livephoto.R.attr.buttonBarStyle, com.ellevik.camera.livephoto.R.attr.buttonStyle, com.ellevik.camera.livephoto.R.attr.buttonStyleSmall, com.ellevik.camera.livephoto.R.attr.checkboxStyle, com.ellevik.camera.livephoto.R.attr.checkedTextViewStyle, com.ellevik.camera.livephoto.R.attr.colorAccent, com.ellevik.camera.livephoto.R.attr.colorBackgroundFloating, com.ellevik.camera.livephoto.R.attr.colorButtonNormal, com.ellevik.camera.livephoto.R.attr.colorControlActivated, com.ellevik.camera.livephoto.R.attr.colorControlHighlight, com.ellevik.camera.livephoto.R.attr.colorControlNormal, com.ellevik.camera.livephoto.R.attr.colorError, com.ellevik.camera.livephoto.R.attr.colorPrimary, com.ellevik.camera.livephoto.R.attr.colorPrimaryDark, com.ellevik.camera.livephoto.R.attr.colorSwitchThumbNormal, com.ellevik.camera.livephoto.R.attr.controlBackground, com.ellevik.camera.livephoto.R.attr.dialogCornerRadius, com.ellevik.camera.livephoto.R.attr.dialogPreferredPadding, com.ellevik.camera.livephoto.R.attr.dialogTheme, com.ellevik.camera.livephoto.R.attr.dividerHorizontal, com.ellevik.camera.livephoto.R.attr.dividerVertical, com.ellevik.camera.livephoto.R.attr.dropDownListViewStyle, com.ellevik.camera.livephoto.R.attr.dropdownListPreferredItemHeight, com.ellevik.camera.livephoto.R.attr.editTextBackground, com.ellevik.camera.livephoto.R.attr.editTextColor, com.ellevik.camera.livephoto.R.attr.editTextStyle, com.ellevik.camera.livephoto.R.attr.homeAsUpIndicator, com.ellevik.camera.livephoto.R.attr.imageButtonStyle, com.ellevik.camera.livephoto.R.attr.listChoiceBackgroundIndicator, com.ellevik.camera.livephoto.R.attr.listChoiceIndicatorMultipleAnimated, com.ellevik.camera.livephoto.R.attr.listChoiceIndicatorSingleAnimated, com.ellevik.camera.livephoto.R.attr.listDividerAlertDialog, com.ellevik.camera.livephoto.R.attr.listMenuViewStyle, com.ellevik.camera.livephoto.R.attr.listPopupWindowStyle, com.ellevik.camera.livephoto.R.attr.listPreferredItemHeight, com.ellevik.camera.livephoto.R.attr.listPreferredItemHeightLarge, com.ellevik.camera.livephoto.R.attr.listPreferredItemHeightSmall, com.ellevik.camera.livephoto.R.attr.listPreferredItemPaddingEnd, com.ellevik.camera.livephoto.R.attr.listPreferredItemPaddingLeft, com.ellevik.camera.livephoto.R.attr.listPreferredItemPaddingRight, com.ellevik.camera.livephoto.R.attr.listPreferredItemPaddingStart, com.ellevik.camera.livephoto.R.attr.panelBackground, com.ellevik.camera.livephoto.R.attr.panelMenuListTheme, com.ellevik.camera.livephoto.R.attr.panelMenuListWidth, com.ellevik.camera.livephoto.R.attr.popupMenuStyle, com.ellevik.camera.livephoto.R.attr.popupWindowStyle, com.ellevik.camera.livephoto.R.attr.radioButtonStyle, com.ellevik.camera.livephoto.R.attr.ratingBarStyle, com.ellevik.camera.livephoto.R.attr.ratingBarStyleIndicator, com.ellevik.camera.livephoto.R.attr.ratingBarStyleSmall, com.ellevik.camera.livephoto.R.attr.searchViewStyle, com.ellevik.camera.livephoto.R.attr.seekBarStyle, com.ellevik.camera.livephoto.R.attr.selectableItemBackground, com.ellevik.camera.livephoto.R.attr.selectableItemBackgroundBorderless, com.ellevik.camera.livephoto.R.attr.spinnerDropDownItemStyle, com.ellevik.camera.livephoto.R.attr.spinnerStyle, com.ellevik.camera.livephoto.R.attr.switchStyle, com.ellevik.camera.livephoto.R.attr.textAppearanceLargePopupMenu, com.ellevik.camera.livephoto.R.attr.textAppearanceListItem, com.ellevik.camera.livephoto.R.attr.textAppearanceListItemSecondary, com.ellevik.camera.livephoto.R.attr.textAppearanceListItemSmall, com.ellevik.camera.livephoto.R.attr.textAppearancePopupMenuHeader, com.ellevik.camera.livephoto.R.attr.textAppearanceSearchResultSubtitle, com.ellevik.camera.livephoto.R.attr.textAppearanceSearchResultTitle, com.ellevik.camera.livephoto.R.attr.textAppearanceSmallPopupMenu, com.ellevik.camera.livephoto.R.attr.textColorAlertDialogListItem, com.ellevik.camera.livephoto.R.attr.textColorSearchUrl, com.ellevik.camera.livephoto.R.attr.toolbarNavigationButtonStyle, com.ellevik.camera.livephoto.R.attr.toolbarStyle, com.ellevik.camera.livephoto.R.attr.tooltipForegroundColor, com.ellevik.camera.livephoto.R.attr.tooltipFrameBackground, com.ellevik.camera.livephoto.R.attr.viewInflaterClass, com.ellevik.camera.livephoto.R.attr.windowActionBar, com.ellevik.camera.livephoto.R.attr.windowActionBarOverlay, com.ellevik.camera.livephoto.R.attr.windowActionModeOverlay, com.ellevik.camera.livephoto.R.attr.windowFixedHeightMajor, com.ellevik.camera.livephoto.R.attr.windowFixedHeightMinor, com.ellevik.camera.livephoto.R.attr.windowFixedWidthMajor, com.ellevik.camera.livephoto.R.attr.windowFixedWidthMinor, com.ellevik.camera.livephoto.R.attr.windowMinWidthMajor, com.ellevik.camera.livephoto.R.attr.windowMinWidthMinor, com.ellevik.camera.livephoto.R.attr.windowNoTitle};
    public static final int[] ActionBarLayoutAttrs = new int[]{com.ellevik.camera.livephoto.R.attr.allowStacking};
    public static final int[] CheckBoxAttrs = new int[]{android.R.attr.checkMark, com.ellevik.camera.livephoto.R.attr.checkMarkCompat, com.ellevik.camera.livephoto.R.attr.checkMarkTint, com.ellevik.camera.livephoto.R.attr.checkMarkTintMode};
    public static final int[] CompoundButtonAttrs = new int[]{android.R.attr.button, com.ellevik.camera.livephoto.R.attr.buttonCompat, com.ellevik.camera.livephoto.R.attr.buttonTint, com.ellevik.camera.livephoto.R.attr.buttonTintMode};
    public static final int[] LinearLayoutAttrs = new int[]{android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.ellevik.camera.livephoto.R.attr.divider, com.ellevik.camera.livephoto.R.attr.dividerPadding, com.ellevik.camera.livephoto.R.attr.measureWithLargestChild, com.ellevik.camera.livephoto.R.attr.showDividers};
    public static final int[] DropDownAttrs = new int[]{android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * The framework id attribute sits at index 1 here but at index 2 in MenuItemAttrs, because
     * icon comes first there. An index taken from one of these arrays cannot be reused to read
     * another.
     */
    public static final int[] MenuGroupAttrs = new int[]{android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] MenuItemAttrs = new int[]{android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.ellevik.camera.livephoto.R.attr.actionLayout, com.ellevik.camera.livephoto.R.attr.actionProviderClass, com.ellevik.camera.livephoto.R.attr.actionViewClass, com.ellevik.camera.livephoto.R.attr.alphabeticModifiers, com.ellevik.camera.livephoto.R.attr.contentDescription, com.ellevik.camera.livephoto.R.attr.iconTint, com.ellevik.camera.livephoto.R.attr.iconTintMode, com.ellevik.camera.livephoto.R.attr.numericModifiers, com.ellevik.camera.livephoto.R.attr.showAsAction, com.ellevik.camera.livephoto.R.attr.tooltipText};
    public static final int[] MenuViewAttrs = new int[]{android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.ellevik.camera.livephoto.R.attr.preserveIconSpacing, com.ellevik.camera.livephoto.R.attr.subMenuArrow};
    public static final int[] PopupWindowAttrs = new int[]{android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.ellevik.camera.livephoto.R.attr.overlapAnchor};
    public static final int[] AlertDialogLayoutAttrs = new int[]{com.ellevik.camera.livephoto.R.attr.paddingBottomNoButtons, com.ellevik.camera.livephoto.R.attr.paddingTopNoTitle};
    public static final int[] SearchViewAttrs = new int[]{android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, com.ellevik.camera.livephoto.R.attr.closeIcon, com.ellevik.camera.livephoto.R.attr.commitIcon, com.ellevik.camera.livephoto.R.attr.defaultQueryHint, com.ellevik.camera.livephoto.R.attr.goIcon, com.ellevik.camera.livephoto.R.attr.iconifiedByDefault, com.ellevik.camera.livephoto.R.attr.layout, com.ellevik.camera.livephoto.R.attr.queryBackground, com.ellevik.camera.livephoto.R.attr.queryHint, com.ellevik.camera.livephoto.R.attr.searchHintIcon, com.ellevik.camera.livephoto.R.attr.searchIcon, com.ellevik.camera.livephoto.R.attr.submitBackground, com.ellevik.camera.livephoto.R.attr.suggestionRowLayout, com.ellevik.camera.livephoto.R.attr.voiceIcon};
    public static final int[] SpinnerAttrs = new int[]{android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.ellevik.camera.livephoto.R.attr.popupTheme};
    /**
     * The framework fontFamily (index 10) and the app fontFamily (index 12) are separate entries,
     * so each is read at its own index and neither value replaces the other.
     */
    public static final int[] FontTextAttrs = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.ellevik.camera.livephoto.R.attr.fontFamily, com.ellevik.camera.livephoto.R.attr.fontVariationSettings, com.ellevik.camera.livephoto.R.attr.textAllCaps, com.ellevik.camera.livephoto.R.attr.textLocale};
    public static final int[] ToolbarAttrs = new int[]{android.R.attr.gravity, android.R.attr.minHeight, com.ellevik.camera.livephoto.R.attr.buttonGravity, com.ellevik.camera.livephoto.R.attr.collapseContentDescription, com.ellevik.camera.livephoto.R.attr.collapseIcon, com.ellevik.camera.livephoto.R.attr.contentInsetEnd, com.ellevik.camera.livephoto.R.attr.contentInsetEndWithActions, com.ellevik.camera.livephoto.R.attr.contentInsetLeft, com.ellevik.camera.livephoto.R.attr.contentInsetRight, com.ellevik.camera.livephoto.R.attr.contentInsetStart, com.ellevik.camera.livephoto.R.attr.contentInsetStartWithNavigation, com.ellevik.camera.livephoto.R.attr.logo, com.ellevik.camera.livephoto.R.attr.logoDescription, com.ellevik.camera.livephoto.R.attr.maxButtonHeight, com.ellevik.camera.livephoto.R.attr.menu, com.ellevik.camera.livephoto.R.attr.navigationContentDescription, com.ellevik.camera.livephoto.R.attr.navigationIcon, com.ellevik.camera.livephoto.R.attr.popupTheme, com.ellevik.camera.livephoto.R.attr.subtitle, com.ellevik.camera.livephoto.R.attr.subtitleTextAppearance, com.ellevik.camera.livephoto.R.attr.subtitleTextColor, com.ellevik.camera.livephoto.R.attr.title, com.ellevik.camera.livephoto.R.attr.titleMargin, com.ellevik.camera.livephoto.R.attr.titleMarginBottom, com.ellevik.camera.livephoto.R.attr.titleMarginEnd, com.ellevik.camera.livephoto.R.attr.titleMarginStart, com.ellevik.camera.livephoto.R.attr.titleMarginTop, com.ellevik.camera.livephoto.R.attr.titleMargins, com.ellevik.camera.livephoto.R.attr.titleTextAppearance, com.ellevik.camera.livephoto.R.attr.titleTextColor};
    /**
     * Both the framework theme (index 0) and the app theme (index 4) are listed, so a caller can
     * read either one or both.
     */
    public static final int[] ThemeViewAttrs = new int[]{android.R.attr.theme, android.R.attr.focusable, com.ellevik.camera.livephoto.R.attr.paddingEnd, com.ellevik.camera.livephoto.R.attr.paddingStart, com.ellevik.camera.livephoto.R.attr.theme};
    public static final int[] ViewBackgroundAttrs = new int[]{android.R.attr.background, com.ellevik.camera.livephoto.R.attr.backgroundTint, com.ellevik.camera.livephoto.R.attr.backgroundTintMode};
    public static final int[] ViewStubAttrs = new int[]{android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * These callback and helper objects are created once, when the class initializes, with the int
     * passed to each constructor. Every use shares the same object.
     */
    public static final qv DEFAULT_TASK = new qv(0);
    /**
     * The six AppUtils constants (INSTANCE, SHARED_INSTANCE, COMMON_INSTANCE, DEFAULT_INSTANCE,
     * STATIC_INSTANCE, SINGLETON) are distinct objects. The class has no instance fields, so they
     * behave identically. Only a reference comparison (==) can tell them apart.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final gf0 DEFAULT_CALLBACK = new gf0(0);
    public static final df0 SECONDARY_HANDLER = new df0(1);
    public static final AppUtils SHARED_INSTANCE = new AppUtils();
    public static final vr0 DEFAULT_FUNCTION = new vr0(0);
    public static final pd0 THIRD_MODE_CONSUMER = new pd0(3);
    public static final AppUtils COMMON_INSTANCE = new AppUtils();
    public static final vr0 SECONDARY_FUNCTION = new vr0(1);
    public static final ki0 THIRD_MODE_PROVIDER = new ki0(3);
    public static final qv FIFTH_MODE_TASK = new qv(5);
    public static final AppUtils DEFAULT_INSTANCE = new AppUtils();
    public static final AppUtils STATIC_INSTANCE = new AppUtils();
    public static final int[] CardViewAttrs = new int[]{android.R.attr.minWidth, android.R.attr.minHeight, com.ellevik.camera.livephoto.R.attr.cardBackgroundColor, com.ellevik.camera.livephoto.R.attr.cardCornerRadius, com.ellevik.camera.livephoto.R.attr.cardElevation, com.ellevik.camera.livephoto.R.attr.cardMaxElevation, com.ellevik.camera.livephoto.R.attr.cardPreventCornerOverlap, com.ellevik.camera.livephoto.R.attr.cardUseCompatPadding, com.ellevik.camera.livephoto.R.attr.contentPadding, com.ellevik.camera.livephoto.R.attr.contentPaddingBottom, com.ellevik.camera.livephoto.R.attr.contentPaddingLeft, com.ellevik.camera.livephoto.R.attr.contentPaddingRight, com.ellevik.camera.livephoto.R.attr.contentPaddingTop};
    public static final AppUtils SINGLETON = new AppUtils();

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void j(c_2 target) {
        ((ArrayList) target.q).add("noop");
    }

    @Override
    public yl2[] l(Uri uri, Map response) {
        int i = cm2.a;
        return this.createExtractors();
    }

    /**
     * Only a background of type MaterialShapeDrawable is changed; any other background, or none,
     * is left alone. setElevation redraws only when the radius actually differs.
     */
    public static void setShadowRadius(View view, float radius) {
        Drawable viewBackground = view.getBackground();
        if (viewBackground instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable background = (MaterialShapeDrawable) viewBackground;
            background.setElevation(radius);
        }
    }

    /**
     * Sums the value from ViewCompat.getElevation for every ancestor that is a View, stopping at
     * the first parent that is not one, and stores the total in the drawable's state. Does nothing
     * unless the drawable's elevation overlay is enabled. It redraws only when the total changed.
     */
    public static void updateParentOffset(View target, MaterialShapeDrawable backgroundDrawable) {
        if (backgroundDrawable.isElevationOverlayEnabled()) {
            ViewParent viewParent = target.getParent();
            float total_y_offset = 0.0F;
            // instanceof is false for null and for any non-View parent, so the walk ends at the
            // top of the hierarchy. A view with no parent contributes a total of 0.
            for (; viewParent instanceof View; viewParent = viewParent.getParent()) {
                View parent = (View) viewParent;
                total_y_offset += ViewCompat.getElevation(parent);
            }

            // The value passed is the sum over ancestors only; the elevation of target itself is
            // not included.
            backgroundDrawable.setParentAbsoluteElevation(total_y_offset);
        }

    }

    /**
     * Loops over the payloads in seiBuffer. Each payload starts with two extended sizes, a type
     * and a length. Payloads that pass the type, length and header checks below go to
     * parseCeaCcData; all others are skipped. After each payload the position is set to the end of
     * that payload, however many bytes were read inside it. This keeps the next header aligned.
     */
    public static void parseCeaSeiMessages(long presentationTimeUs, pz0 seiBuffer, l_2[] outputs) {
        while (true) {
            // Stops once i() reports one value or none, because even two size fields need at least
            // two values.
            if (seiBuffer.i() <= 1) {
                return;
            }

            int payloadType = readExtendedSize(seiBuffer);
            int payloadSize = readExtendedSize(seiBuffer);
            // Computed before the size is checked. It is used only when the size passes the check
            // below; otherwise the else branch replaces it.
            int nextPayloadPosition = seiBuffer.b + payloadSize;
            // A size of -1 means readExtendedSize ran out of data. A size larger than i() would
            // overrun the buffer. Either case goes to the malformed branch.
            if (payloadSize != -1 && payloadSize <= seiBuffer.i()) {
                // Type 4 payloads shorter than 8 are not parsed. Like every other type, they are
                // passed over by the seek to nextPayloadPosition.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.p();
                    int providerCode = seiBuffer.s();
                    int userIdentifier;
                    if (providerCode == 49) {
                        // userIdentifier is read only for providerCode 49. For any other code it
                        // stays 0 and is not checked below.
                        userIdentifier = seiBuffer.k();
                        providerCode = 49;
                    } else {
                        userIdentifier = 0;
                    }

                    int userDataType = seiBuffer.p();
                    if (providerCode == 47) {
                        // For providerCode 47, one extra unit is skipped with g(1) after
                        // userDataType, before the check.
                        seiBuffer.g(1);
                        providerCode = 47;
                    }

                    // All three header values must match together: countryCode 181, a providerCode
                    // of 49 or 47, and userDataType 3. Any other combination leaves the payload
                    // unparsed.
                    boolean isValid = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataType == 3;
                    if (providerCode == 49) {
                        // 1195456820 is the ASCII identifier "GA94"
                        isValid &= userIdentifier == 1195456820;
                    }

                    if (isValid) {
                        parseCeaCcData(presentationTimeUs, seiBuffer, outputs);
                    }
                }
            } else {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // Jumping to field c makes the seek below leave nothing more to read from this
                // unit, as the warning says.
                nextPayloadPosition = seiBuffer.c;
            }

            // Runs for every payload, parsed or not, so a parser that reads fewer bytes than
            // payloadSize cannot misalign the next header.
            seiBuffer.f(nextPayloadPosition);
        }
    }

    /**
     * Turns ad debug logging on in two gated steps. First the flag from vq.a.f() must be true.
     * Only then is the system setting development_settings_enabled read, with a missing value
     * counting as 0. Any exception from that lookup is logged and counted as disabled. If both
     * checks pass and k70.c is still false, an update is started through s0_2 and handed to by1.j
     * under a fixed label.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lock = k70.b;
        boolean isDebugSettingEnabled = (Boolean)vq.a.f();
        if (isDebugSettingEnabled) {
            try {
                isDebugSettingEnabled = Settings.Global.getInt(context.getContentResolver(),
                    "development_settings_enabled", 0) != 0;
            } catch (Exception e) {
                AdLog.warn("Fail to determine debug setting.", e);
                isDebugSettingEnabled = false;
            }
        }

        if (isDebugSettingEnabled) {
            boolean isEnabled;
            // k70.c is read while holding the k70.b monitor, so the read is ordered with any code
            // that changes it under the same lock.
            synchronized (k70.b) {
                isEnabled = k70.c;
            }

            // When k70.c is already true, nothing is started. While it stays false, each call
            // starts a new update.
            if (!isEnabled) {
                FutureResult updateFuture = (new s0_2(context)).b();
                AdLog.info("Updating ad debug logging enablement.");
                by1.j(updateFuture, "AdDebugLogUpdater.updateEnablement");
            }
        }
    }

    /**
     * Reads one header value. Bit 0x40 decides whether data follows, and the low five bits, times
     * 3, give the byte count passed to each output. For example, a header of 0x43 has bit 0x40 set
     * and 0x43 & 0x1f = 3, so the count is 9. Without bit 0x40 the method returns after reading
     * only the header.
     */
    public static void parseCeaCcData(long presentationTimeUs, pz0 ccDataBuffer, l_2[] outputs) {
        int countryCode = ccDataBuffer.p();
        if ((countryCode & 0x40) != 0) {
            ccDataBuffer.g(1);
            int code = (countryCode & 0x1f) * 3;
            // Saves the position after the skipped unit so that every output can read the same
            // bytes.
            int position = ccDataBuffer.b;

            for (l_2 trackBuff : outputs) {
                // Rewinds before each output, so every output's c call starts at the same offset
                // whatever the previous call consumed.
                ccDataBuffer.f(position);
                trackBuff.c(ccDataBuffer, code);
                // -9223372036854775807L is Long.MIN_VALUE + 1. When presentationTimeUs equals it,
                // data is still handed over through c but e is not called.
                if (presentationTimeUs != -9223372036854775807L) {
                    trackBuff.e(presentationTimeUs, 1, code, 0, null);
                }
            }

        }
    }

    /**
     * 1 selects CutCornerTreatment; every other value, 0 included, selects RoundedCornerTreatment.
     */
    public static CornerTreatment createSampleReader(int profType) {
        if (profType == 0) {
            return new RoundedCornerTreatment();
        } else {
            return profType != 1 ? new RoundedCornerTreatment() : new CutCornerTreatment();
        }
    }

    /**
     * Maps 0, 1, 2 and 3 to 1, 2, 3 and 4. Any other input, negative values included, returns 0.
     */
    public static int convertGravityMode(int mode) {
        if (mode == 0) {
            return 1;
        } else if (mode == 1) {
            return 2;
        } else if (mode == 2) {
            return 3;
        } else {
            return mode == 3 ? 4 : 0;
        }
    }

    /**
     * Subtracts 2082844800 seconds to move a count based in 1904 onto the Unix epoch used by Date,
     * then multiplies by 1000 for milliseconds. For example, an input of 2082844800 gives 0, the
     * Date at the epoch itself. The result can be negative for inputs below that.
     */
    public static Date toDate(long secondsSince1904) {
        long secondsSince1970 = secondsSince1904 + -2082844800L;
        return new Date(secondsSince1970 * 1000L);
    }

    /**
     * optJSONArray returns null when the key is missing or its value is not an array, and so does
     * this method. An empty array gives an empty list. getString throws JSONException for an
     * element it cannot supply, so one bad element fails the whole call.
     */
    public static final List optStringList(JSONObject object, String key) throws JSONException {
        JSONArray newJsonArray = object.optJSONArray(key);
        if (newJsonArray != null) {
            List stringList = new ArrayList(newJsonArray.length());

            for (int i = 0; i < newJsonArray.length(); ++i) {
                stringList.add(newJsonArray.getString(i));
            }

            // The result is wrapped as unmodifiable, so callers that call add or remove on it get
            // UnsupportedOperationException.
            return Collections.unmodifiableList(stringList);
        }

        return null;
    }

    /**
     * Reads four bytes in big-endian order as a signed 32-bit value and divides by 65536, giving
     * 16 integer bits and 16 fraction bits. For example, bytes 00 01 80 00 form 98304, and 98304 /
     * 65536 = 1.5. If the top bit of the first byte is set, the result is negative.
     */
    public static double readFixed1616(ByteBuffer data) {
        byte[] buf = new byte[4];
        data.get(buf);
        // The masks remove the sign extension that Java applies to each promoted byte, so only the
        // first byte's sign bit survives, in bit 31.
        return (buf[0] << 24 & -16777216 | buf[1] << 16 & 16711680 | buf[2] << 8 & '\uff00' | buf[3] & 255) / 65536.0;
    }

    /**
     * Adds each value that p() returns and keeps reading while that value is 255, so 255, 255, 3
     * gives 513. A single value below 255 ends the loop at once. It returns -1 as soon as i()
     * reports 0, even partway through a sum, so callers must check for -1 first.
     */
    public static int readExtendedSize(pz0 buffer) {
        int units = 0;

        int next;
        do {
            if (buffer.i() == 0) {
                return -1;
            }

            next = buffer.p();
            units += next;
        } while (next == 255);

        return units;
    }

    public static int readUnsignedShort(ByteBuffer stream) {
        // Two relative get calls advance the buffer's position by 2. A negative signed byte is
        // lifted into 0..255 by adding 256.
        byte byte1 = stream.get();
        byte byte2 = stream.get();
        // Combines the bytes big-endian. For example, FF 01 becomes 255 * 256 + 1 = 65281.
        return (byte1 < 0 ? byte1 + 256 : byte1) * 256 + (byte2 < 0 ? byte2 + 256 : byte2);
    }

    /**
     * getInt reads four bytes in the buffer's byte order, which defaults to big-endian. A negative
     * result is shifted up by 2^32, so -1 becomes 4294967295.
     */
    public static long readUnsignedInt(ByteBuffer stream) {
        long i = stream.getInt();
        return i < 0L ? i + 4294967296L : i;
    }

    /**
     * Reads the high word first and the low word second.
     */
    public static long readUnsignedLong(ByteBuffer stream) {
        long l = readUnsignedInt(stream) * 4294967296L;
        // The multiply wraps negative exactly when the high word is 2^31 or more, which is the
        // case where the value cannot fit in a signed long. Otherwise the high part is at most
        // (2^31 - 1) * 2^32, so adding the low word cannot overflow.
        if (l < 0L) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        } else {
            return l + readUnsignedInt(stream);
        }
    }

    /**
     * Scans the current event's attributes in order and returns the value of the first whose name
     * equals name exactly, case included. It returns null when none matches, or when the event has
     * no attributes, in which case getAttributeCount returns -1 and the loop does not run.
     */
    public static String getAttributeValueByName(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Any event other than START_TAG returns false without asking for a name.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return false;
        }
        final String eventPullParserName = parser.getName();

        // getName is not null on a START_TAG event, so the comparison needs no null check. The
        // match is case-sensitive.
        return eventPullParserName.equals(name);
    }


    /**
     * Delegates to AppCompatResources rather than calling Context.getDrawable directly; the
     * context determines which theme resolves the resource.
     */
    public static android.graphics.drawable.Drawable getDrawableCompat(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Uses the same big-endian byte assembly as readFixed1616 but divides by 2^30, giving 2
     * integer bits and 30 fraction bits. For example, bytes 40 00 00 00 form 2^30, which gives
     * 1.0.
     */
    public static double readFixed2230(ByteBuffer data) {
        byte[] buf = new byte[4];
        data.get(buf);
        return (buf[0] << 24 & -16777216 | buf[1] << 16 & 16711680 | buf[2] << 8 & '\uff00' | buf[3] & 255) / 1.073741824E9;

    }

    /**
     * Builds a new array on each call, so callers can modify it without affecting later calls. The
     * order is r3_2 first, then o2_2.
     */
    public yl2[] createExtractors() {
        int i = ab0.K;
        return new yl2[] {new r3_2(0), new o2_2(0)};

    }

    @Override
    public int d_4(Object obj) {
        Pattern pattern = fg2.a;
        if (((sf2) obj).a.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object d_5(Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        b1_2.k("Ad request signals:");
        b1_2.k(jSONObject.toString(2));
        return jSONObject;
    }

    @Override
    public void d(Object listener) {
        ((hl0) listener).i();
    }

    @Override
    public Object zza_3() {
        y1_2 holder = z1_2.b;
        return ga_2.q.zza_5().zza();
    }

    /**
     * This and the following overrides, through s(boolean), ignore their arguments and do nothing,
     * so any caller relying on their side effects gets none.
     */
    @Override
    public void b(m_2 state) {}

    @Override
    public void c(int code) {}

    @Override
    public void e(int code) {}

    @Override
    public void f(int code) {}

    @Override
    public void flush() {}

    @Override
    public void g(Throwable error, String message) {}

    @Override
    public void h(Throwable error, String message, float value) {}

    @Override
    public void i(sb.t_2 state) {}

    @Override
    public void k(InputStream stream) {}

    @Override
    public void m(a1_2 state) {}

    @Override
    public void n(String message) {}

    @Override
    public void o(sb.r_2 state) {}

    @Override
    public void p() {}

    @Override
    public void q() {}

    @Override
    public void r(s state) {}

    @Override
    public void s(boolean enabled) {}

    @Override
    public ff[] zza() {
        return new ff[]{new pf(0)};
    }
}
