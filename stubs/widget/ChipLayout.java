// Stand-in: the app's renamed name for Material's ChipGroup (the group that the notices page's chips are inflated into).
package widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.ChipGroup;

public class ChipLayout extends ChipGroup {
    public ChipLayout(Context context) {
        super(context);
    }

    public ChipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
