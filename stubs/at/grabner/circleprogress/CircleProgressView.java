// Stand-in for CircleProgressView's at.grabner.circleprogress.CircleProgressView (not served by
// any registry here). The app only places it in a layout and never sets a value, so it is a plain
// view.
package at.grabner.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
