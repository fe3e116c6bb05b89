// Stand-in for the AppCompat activity: the activity base under another name.
package appcompat;

public class CompatActivity extends e.f {
}
