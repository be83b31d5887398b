/*
 * Adds, tracks and removes up to three accessibility overlay windows through the service's
 * WindowManager: a full-screen curtain (optionally in preview mode), a transparent full-screen
 * post-lock view, and a transparent strip across the top of the screen. Each show method returns
 * true at once when its view is already up and false when there is no WindowManager, and it
 * records the view only after addView succeeds. Each hide method clears its field before removing
 * the view, so the three is-shown checks follow the fields. Touches reach the service only through
 * the three callbacks passed to the constructor.
 */
package com.ralsavik.touchshield.service;

import U0.x_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.ralsavik.touchshield.R;

/**
 * Manages the three overlay surfaces that the accessibility service can show:
 * the full-screen curtain, the post-lock touch shield, and the QS guard
 * strip. Each surface is a separate [View] added directly through
 * [WindowManager].
 */
public final class OverlayController {
    /**
     * Upward drag in dp that a released curtain gesture must reach to dismiss; buildCurtainView
     * converts it to pixels once per curtain.
     */
    private static final int CURTAIN_DISMISS_DRAG_DP = 110;
    /**
     * 36 dp, the same amount showQsGuard adds below the status bar height.
     */
    public static final int QS_EXTRA_STRIP_DP = 36;
    /**
     * Tag for the warnings logged when adding or removing a window fails.
     */
    private static final String TAG = "TouchShieldOverlay";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Context serviceContext;
    /**
     * Runs once at the start of each touch gesture on the post-lock view.
     */
    private final Function0 onPostLockTouch;
    /**
     * Runs once at the start of each touch gesture on the top strip.
     */
    private final Function0 onQsTouchBlocked;
    /**
     * Receives TRUE when a preview curtain is dismissed and FALSE for a normal one; the close
     * button always passes TRUE.
     */
    private final Function1 onCurtainDismissed;
    /**
     * May be null, in which case every show method returns false and removeViewSafely removes
     * nothing.
     */
    private final WindowManager windowManager;
    /**
     * Non-null only between a successful addView in showCurtain and the next hideCurtain.
     */
    private View curtainView;
    /**
     * Mode of the curtain currently shown; it is reset to false when the curtain is hidden.
     */
    private boolean curtainIsPreview;
    private View postLockView;
    private View qsGuardView;
    /**
     * The same 36 dp that resolveStatusBarHeightPx falls back to when the platform dimension is
     * missing.
     */
    private static final int DEFAULT_STATUS_BAR_DP = 36;

    public OverlayController(Context serviceContext, Function0 onPostLockTouch, Function0 onQsTouchBlocked, Function1 onCurtainDismissed) {
        Intrinsics.checkNotNullParameter(serviceContext, "serviceContext");
        Intrinsics.checkNotNullParameter(onPostLockTouch, "onPostLockTouch");
        Intrinsics.checkNotNullParameter(onQsTouchBlocked, "onQsTouchBlocked");
        Intrinsics.checkNotNullParameter(onCurtainDismissed, "onCurtainDismissed");
        this.serviceContext = serviceContext;
        this.onPostLockTouch = onPostLockTouch;
        this.onQsTouchBlocked = onQsTouchBlocked;
        this.onCurtainDismissed = onCurtainDismissed;
        Object systemService = serviceContext.getSystemService(WindowManager.class);
        this.windowManager = (WindowManager) systemService;
    }

    /**
     * Public bridge so that OverlayTouchListener, another class, can reach the private post-lock
     * handler.
     */
    public static boolean handlePostLockTouch(OverlayController overlayController, View view, MotionEvent motionEvent) {
        return showPostLockShield$lambda$1$lambda$0(overlayController, view, motionEvent);
    }

    /**
     * Same kind of bridge, for the top-strip handler.
     */
    public static boolean handleQsTouch(OverlayController overlayController, View view, MotionEvent motionEvent) {
        return showQsGuard$lambda$5$lambda$4(overlayController, view, motionEvent);
    }

    /**
     * Builds the full-screen curtain from plain views. Dragging it upward far
     * enough dismisses it; a shorter drag springs back.
     */
    private View buildCurtainView(boolean preview) {
        // For example, at a density of 2.0 the 110 dp threshold becomes 220 px.
        float dismissThresholdPx = dpToPx(CURTAIN_DISMISS_DRAG_DP);
        FrameLayout frameLayout = new FrameLayout(this.serviceContext);
        frameLayout.setBackgroundColor(Color.parseColor("#F40B0F17"));
        frameLayout.setClickable(true);
        frameLayout.setFocusable(false);
        LinearLayout linearLayout = new LinearLayout(this.serviceContext);
        // 1 is LinearLayout.VERTICAL and 17 is Gravity.CENTER, so the title block stacks its
        // children centered.
        linearLayout.setOrientation(1);
        linearLayout.setGravity(17);
        linearLayout.setPadding(dpToPx(32), dpToPx(48), dpToPx(32), dpToPx(48));
        // Preview curtains get an extra badge above the icon.
        if (preview) {
            TextView textView = new TextView(this.serviceContext);
            textView.setText(this.serviceContext.getString(R.string.curtain_preview_badge));
            textView.setTextColor(Color.parseColor("#93C5FD"));
            // Text size unit 2 is scaled pixels (sp), as in every text view here.
            textView.setTextSize(2, 12.0f);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setPadding(dpToPx(14), dpToPx(6), dpToPx(14), dpToPx(6));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#263B82F6"));
            gradientDrawable.setCornerRadius(dpToPx(20));
            gradientDrawable.setStroke(dpToPx(1), Color.parseColor("#6660A5FA"));
            textView.setBackground(gradientDrawable);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.bottomMargin = dpToPx(24);
            linearLayout.addView(textView, layoutParams2);
        }
        FrameLayout frameLayout2 = new FrameLayout(this.serviceContext);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        // Shape 1 is an oval, so with the 88 by 88 dp size below, the icon sits in a circle.
        gradientDrawable2.setShape(1);
        gradientDrawable2.setColor(Color.parseColor("#1E293B"));
        gradientDrawable2.setStroke(dpToPx(1), Color.parseColor("#3360A5FA"));
        frameLayout2.setBackground(gradientDrawable2);
        ImageView imageView = new ImageView(this.serviceContext);
        imageView.setImageResource(R.drawable.ic_shield);
        imageView.setColorFilter(Color.parseColor("#60A5FA"));
        frameLayout2.addView(imageView, new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44), 17));
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(dpToPx(88), dpToPx(88));
        layoutParams3.bottomMargin = dpToPx(24);
        linearLayout.addView(frameLayout2, layoutParams3);
        TextView textView2 = new TextView(this.serviceContext);
        textView2.setText(this.serviceContext.getString(R.string.curtain_title));
        // -1 is opaque white as an ARGB int.
        textView2.setTextColor(-1);
        textView2.setTextSize(2, 22.0f);
        textView2.setTypeface(Typeface.DEFAULT_BOLD);
        textView2.setGravity(17);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.bottomMargin = dpToPx(12);
        linearLayout.addView(textView2, layoutParams4);
        TextView textView3 = new TextView(this.serviceContext);
        textView3.setText(this.serviceContext.getString(R.string.curtain_subtitle));
        textView3.setTextColor(Color.parseColor("#CBD5E1"));
        textView3.setTextSize(2, 15.0f);
        textView3.setGravity(17);
        linearLayout.addView(textView3, new LinearLayout.LayoutParams(-2, -2));
        // Full width, wrap height, centered in the root with gravity 17.
        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(-1, -2, 17));
        LinearLayout linearLayout2 = new LinearLayout(this.serviceContext);
        linearLayout2.setOrientation(1);
        // Gravity 1 centers the handle and hint horizontally.
        linearLayout2.setGravity(1);
        linearLayout2.setPadding(dpToPx(24), dpToPx(16), dpToPx(24), dpToPx(56));
        // A 48 by 5 dp rounded bar drawn above the swipe hint.
        View view = new View(this.serviceContext);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setColor(Color.parseColor("#94A3B8"));
        gradientDrawable3.setCornerRadius(dpToPx(4));
        view.setBackground(gradientDrawable3);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(dpToPx(48), dpToPx(5));
        layoutParams5.bottomMargin = dpToPx(14);
        linearLayout2.addView(view, layoutParams5);
        TextView textView4 = new TextView(this.serviceContext);
        textView4.setText(this.serviceContext.getString(R.string.curtain_swipe_hint));
        textView4.setTextColor(Color.parseColor("#94A3B8"));
        textView4.setTextSize(2, 14.0f);
        textView4.setGravity(17);
        linearLayout2.addView(textView4, new LinearLayout.LayoutParams(-2, -2));
        if (preview) {
            TextView textView5 = new TextView(this.serviceContext);
            textView5.setText(this.serviceContext.getString(R.string.curtain_close_preview));
            textView5.setTextColor(Color.parseColor("#E2E8F0"));
            textView5.setTextSize(2, 14.0f);
            textView5.setTypeface(Typeface.DEFAULT_BOLD);
            textView5.setPadding(dpToPx(24), dpToPx(10), dpToPx(24), dpToPx(10));
            GradientDrawable gradientDrawable4 = new GradientDrawable();
            gradientDrawable4.setColor(Color.parseColor("#334155"));
            gradientDrawable4.setCornerRadius(dpToPx(22));
            textView5.setBackground(gradientDrawable4);
            // Hides first and then reports TRUE directly, since hideCurtain has already reset
            // curtainIsPreview by the time the callback runs.
            textView5.setOnClickListener(clicked -> {
                hideCurtain();
                this.onCurtainDismissed.invoke(Boolean.TRUE);
            });
            LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams6.topMargin = dpToPx(18);
            linearLayout2.addView(textView5, layoutParams6);
        }
        // Gravity 81 is BOTTOM combined with CENTER_HORIZONTAL, which pins this block to the
        // bottom edge.
        frameLayout.addView(linearLayout2, new FrameLayout.LayoutParams(-1, -2, 81));
        // Ref holders let the touch lambda keep the gesture start and the current offset between
        // events; they live as long as this curtain view.
        final Ref.FloatRef startY = new Ref.FloatRef();
        final Ref.FloatRef dragOffset = new Ref.FloatRef();
        // Only upward drags move the content; the offset is clamped at zero.
        frameLayout.setOnTouchListener((view2, motionEvent) -> {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                    // dragOffset is never positive, so its negation is the upward distance. For
                    // example, with a 220 px threshold, a 250 px drag dismisses and a 150 px drag
                    // springs back.
                    if (-dragOffset.element >= dismissThresholdPx) {
                        // Read before hideCurtain, which resets curtainIsPreview to false.
                        boolean wasPreview = this.curtainIsPreview;
                        hideCurtain();
                        this.onCurtainDismissed.invoke(wasPreview ? Boolean.TRUE : Boolean.FALSE);
                    } else {
                        // A short drag animates both blocks and the alpha back over 150 ms.
                        linearLayout.animate().translationY(0.0f).setDuration(150L).start();
                        linearLayout2.animate().translationY(0.0f).setDuration(150L).start();
                        frameLayout.animate().alpha(1.0f).setDuration(150L).start();
                    }
                    // UP and CANCEL are handled alike, so a cancelled gesture past the threshold
                    // still dismisses.
                    return true;
                }
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    // Raw screen coordinates are used, and the root itself is never translated, so
                    // the moving children do not shift the measured offset.
                    float rawY = motionEvent.getRawY() - startY.element;
                    if (rawY > 0.0f) {
                        rawY = 0.0f;
                    }
                    dragOffset.element = rawY;
                    // Different factors give the two blocks a parallax: 0.35 for the title block
                    // and 0.6 for the bottom block.
                    linearLayout.setTranslationY(dragOffset.element * 0.35f);
                    linearLayout2.setTranslationY(dragOffset.element * 0.6f);
                    // Alpha drops linearly to 0.65 at the threshold and stays there. For example,
                    // a 110 px drag with a 220 px threshold gives 1 - 0.5 * 0.35 = 0.825.
                    frameLayout.setAlpha(1.0f - (RangesKt.coerceIn(-dragOffset.element / dismissThresholdPx, 0.0f, 1.0f) * 0.35f));
                    return true;
                }
                // Returning true for every action keeps the root receiving the whole gesture,
                // including the MOVE and UP events after DOWN.
                return true;
            }
            // DOWN records the start and clears any previous offset, so each gesture is measured
            // from zero.
            startY.element = motionEvent.getRawY();
            dragOffset.element = 0.0f;
            return true;
        });
        return frameLayout;
    }

    private WindowManager.LayoutParams createBaseParams(int width, int height, String title) {
        // An accessibility overlay window, so addView only succeeds from an accessibility service
        // context.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, 525064, PixelFormat.TRANSLUCENT);
        // Window-level alpha stays at 1.0; any see-through effect comes from the views' own
        // background colors.
        layoutParams.alpha = 1.0f;
        // The overlay extends into display cutouts on every edge.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        // The title names the window; each show method passes a different one.
        layoutParams.setTitle(title);
        return layoutParams;
    }

    /**
     * The float result is truncated toward zero; for example, 5 dp at density 2.75 gives 13.75,
     * returned as 13.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = this.serviceContext.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, displayMetrics);
    }

    /**
     * Exceptions from removeViewImmediate are caught and logged here rather than passed back to
     * the hide methods, which have already cleared their field.
     */
    private void removeViewSafely(View view) {
        Object result;
        try {
            WindowManager windowManager2 = this.windowManager;
            if (windowManager2 != null) {
                // removeViewImmediate detaches the view before returning, instead of on a later
                // pass.
                windowManager2.removeViewImmediate(view);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = x_2.x(th);
        }
        Throwable failure = r1.j_2.a(result);
        if (failure != null) {
            Log.w(TAG, "Failed to remove overlay view", failure);
        }
    }

    private int resolveStatusBarHeightPx() {
        final Resources resources = this.serviceContext.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, which sends control to
        // the 36 dp fallback.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return dpToPx(36);
    }

    private static boolean showPostLockShield$lambda$1$lambda$0(OverlayController overlayController, View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN fires the callback, so one gesture triggers it once; every event is
        // still reported as handled.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            overlayController.onPostLockTouch.invoke();
        }
        return true;
    }

    /**
     * Same rule as the post-lock handler, reporting to onQsTouchBlocked.
     */
    private static boolean showQsGuard$lambda$5$lambda$4(OverlayController overlayController, View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            overlayController.onQsTouchBlocked.invoke();
        }
        return true;
    }

    /**
     * Each hide does nothing when its view is absent, so this can be called in any state.
     */
    public final void hideAll() {
        hidePostLockShield();
        hideQsGuard();
        hideCurtain();
    }

    public final void hideCurtain() {
        View view = this.curtainView;
        if (view == null) {
            return;
        }
        // The fields are cleared before removal, so the controller reports the curtain hidden even
        // if removal fails, and a later showCurtain adds a fresh one.
        this.curtainView = null;
        this.curtainIsPreview = false;
        removeViewSafely(view);
    }

    public final void hidePostLockShield() {
        View view = this.postLockView;
        if (view == null) {
            return;
        }
        this.postLockView = null;
        removeViewSafely(view);
    }

    public final void hideQsGuard() {
        View view = this.qsGuardView;
        if (view == null) {
            return;
        }
        this.qsGuardView = null;
        removeViewSafely(view);
    }

    public final boolean isCurtainShown() {
        return this.curtainView != null;
    }

    public final boolean isPostLockShown() {
        return this.postLockView != null;
    }

    public final boolean isQsGuardShown() {
        return this.qsGuardView != null;
    }

    public final boolean showCurtain(boolean preview) {
        Object result;
        Throwable failure;
        if (this.curtainView != null) {
            // A curtain in the requested mode is kept as is; one in the other mode is removed and
            // rebuilt, for example when switching from preview to normal.
            if (this.curtainIsPreview == preview) {
                return true;
            }
            hideCurtain();
        }
        final WindowManager windowManager2 = this.windowManager;
        if (windowManager2 == null) {
            return false;
        }
        // The view and its params are built before addView, and the fields are set only once
        // addView returns, so a failed add leaves no curtain recorded.
        final View buildCurtainView = buildCurtainView(preview);
        final WindowManager.LayoutParams createBaseParams = createBaseParams(-1, -1, "TouchShieldCurtain");
        try {
            windowManager2.addView(buildCurtainView, createBaseParams);
            this.curtainView = buildCurtainView;
            this.curtainIsPreview = preview;
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = x_2.x(th);
        }
        failure = r1.j_2.a(result);
        if (failure != null) {
            Log.w(TAG, "Failed to show touch curtain", failure);
        }
        // When result is an r1.i_2 it is replaced by FALSE. The method returns true only when
        // result is exactly Boolean.TRUE, which is set only after addView returns.
        if (result instanceof r1.i_2) {
            result = Boolean.FALSE;
        }
        return Boolean.TRUE.equals(result);
    }

    public final boolean showPostLockShield() {
        // When the view is already shown, this returns true without adding a second window.
        if (this.postLockView != null) {
            return true;
        }
        final WindowManager windowManager2 = this.windowManager;
        if (windowManager2 == null) {
            return false;
        }
        // Background color 0 is fully transparent, so the screen stays visible while this
        // full-screen view takes the touches.
        final View view = new View(this.serviceContext);
        view.setBackgroundColor(0);
        // Mode 0 routes touches to the post-lock handler, which reports through onPostLockTouch.
        view.setOnTouchListener(new OverlayTouchListener(this, 0));
        final WindowManager.LayoutParams createBaseParams = createBaseParams(-1, -1, "TouchShieldPostLock");
        Object result;
        try {
            windowManager2.addView(view, createBaseParams);
            this.postLockView = view;
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = x_2.x(th);
        }
        Throwable failure = r1.j_2.a(result);
        if (failure != null) {
            Log.w(TAG, "Failed to show post-lock shield", failure);
        }
        if (result instanceof r1.i_2) {
            result = Boolean.FALSE;
        }
        return Boolean.TRUE.equals(result);
    }

    public final boolean showQsGuard() {
        if (this.qsGuardView != null) {
            return true;
        }
        final WindowManager windowManager2 = this.windowManager;
        if (windowManager2 == null) {
            return false;
        }
        // Covers the status bar plus an extra strip below it.
        final int height = this.resolveStatusBarHeightPx() + this.dpToPx(36);
        final View view = new View(this.serviceContext);
        view.setBackgroundColor(0);
        // Mode 1 routes touches to the top-strip handler, which reports through onQsTouchBlocked.
        view.setOnTouchListener(new OverlayTouchListener(this, 1));
        final WindowManager.LayoutParams createBaseParams = createBaseParams(-1, height, "TouchShieldQsGuard");
        // Top plus start gravity, so with x and y at 0 the strip is pinned to the top edge.
        createBaseParams.gravity = Gravity.TOP | Gravity.START;
        createBaseParams.x = 0;
        createBaseParams.y = 0;
        Object result;
        try {
            windowManager2.addView(view, createBaseParams);
            this.qsGuardView = view;
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = x_2.x(th);
        }
        Throwable failure = r1.j_2.a(result);
        if (failure != null) {
            Log.w(TAG, "Failed to show QS guard", failure);
        }
        if (result instanceof r1.i_2) {
            result = Boolean.FALSE;
        }
        return Boolean.TRUE.equals(result);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
