// Stand-in for the AndroidX data-binding runtime (not served by our registry), written from what the generated classes call.
package androidx.databinding;

/** A double holder that notifies its callbacks (with BR._all, 0) when its value changes. */
public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
