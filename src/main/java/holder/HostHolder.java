/*
 * An immutable holder of one BaseActivity, of any type argument, kept for later UI calls.
 */
package holder;

import com.lornerex.base.BaseActivity;

/** The screen a toast from the view dispatcher's case 17 is shown on. */
public final class HostHolder {
    public final BaseActivity<?> host;

    public HostHolder(BaseActivity<?> host) {
        this.host = host;
    }
}
