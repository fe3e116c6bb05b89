// Stand-in for the edge-to-edge implementation below SDK 26.
package androidx.activity;

public class m_2 extends p_2 {
}
