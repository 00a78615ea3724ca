// Stand-in for the AndroidX data-binding runtime (not served by our registry), written from what the generated classes call.
package androidx.databinding;

/** A int holder that notifies its callbacks (with BR._all, 0) when its value changes. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
