// Stand-in for androidx.compose.ui.text.ParagraphIntrinsics (R8 name x0.m_2): a() min and c() max intrinsic width, b() stale resolved fonts.
package x0;

public interface m_2 {
    float a();

    boolean b();

    float c();
}
