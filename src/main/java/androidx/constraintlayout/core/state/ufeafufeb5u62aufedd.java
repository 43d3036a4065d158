package androidx.constraintlayout.core.state;

import com.lornerex.adapter.FlagInterface;

/** A flag listener handed to the music adapters; it carries its kind only. */
public final class ufeafufeb5u62aufedd implements FlagInterface {
    public final int kind;

    public ufeafufeb5u62aufedd(int kind) {
        this.kind = kind;
    }
}
