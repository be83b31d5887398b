/*
 * Sets up the single activity in two steps. It first configures status and navigation bar styling
 * through q_2. It then shows MainScreen.content, either by reusing a Z_2 view already in the
 * content frame or by creating one, registering the activity as view-tree owner and setting it as
 * the content view.
 */
package com.ralsavik.touchshield;

import O.a;

import U0.x_2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.N_2;

import b.B;
import b.C_2;
import b.l_2;
import b.m_2;
import b.q_2;

import c.d_2;

import q0.Z_2;

import ui.MainScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MainActivity extends l_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // One dark-mode detector is shared by both bar styles and by the two flags below, so both
        // computations use the same test.
        Function1 detectDarkMode = B.e;
        C_2 statusBarStyle = new C_2(0, 0, detectDarkMode);
        int lightScrim = m_2.a;
        int darkScrim = m_2.b;
        C_2 navigationBarStyle = new C_2(lightScrim, darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // The detector is applied to the decor view's resources, and its Boolean results go to
        // q_2.a as the dark flags for the status and navigation bars.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources resources1 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(resources1);
        q_2 edgeToEdge = new q_2();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window1 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window1, "window");
        edgeToEdge.b(window1);
        a content = MainScreen.content;
        // The content frame's first child is checked so that an existing Z_2 view is updated in
        // place rather than replaced.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        Z_2 existingView;
        if (childAt instanceof Z_2) {
            existingView = (Z_2) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            // The early return skips owner registration and setContentView, since the reused view
            // is already in the hierarchy.
            return;
        }
        Z_2 composeView = new Z_2(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // Register this activity as the view tree owners where none are set yet.
        View decorView1 = getWindow().getDecorView();
        if (N_2.d(decorView1) == null) {
            decorView1.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (N_2.e(decorView1) == null) {
            decorView1.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (x_2.B(decorView1) == null) {
            decorView1.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The tags are set before setContentView, so the decor view already carries them when
        // composeView joins the hierarchy.
        setContentView(composeView, d_2.a);
    }
}
