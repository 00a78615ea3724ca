// Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter; not served by our registry), written from the app's calls.
package cn.bingoogolapple.baseadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps one row view: finds (and caches) its child views, sets texts, colours, backgrounds and
 * visibility, and registers child views whose clicks go to the adapter's child listeners.
 */
public class BGAViewHolderHelper {

    private final SparseArray<View> views = new SparseArray<>();
    private final BGARecyclerViewAdapter<?> adapter;
    private final RecyclerView recyclerView;
    private final BGARecyclerViewHolder viewHolder;
    private final View convertView;
    private final Context context;

    public BGAViewHolderHelper(BGARecyclerViewAdapter<?> adapter, RecyclerView recyclerView,
                               BGARecyclerViewHolder viewHolder) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.convertView = viewHolder.itemView;
        this.context = convertView.getContext();
    }

    /** The row view. */
    public View getConvertView() {
        return convertView;
    }

    /** Position of the row in the adapter (RecyclerView.NO_POSITION when not bound). */
    public int getAdapterPosition() {
        return viewHolder.getAdapterPosition();
    }

    /** The child view with this id (cached after the first look-up), or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public ImageView getImageView(@IdRes int viewId) {
        return getView(viewId);
    }

    public TextView getTextView(@IdRes int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setText(@IdRes int viewId, CharSequence text) {
        TextView view = getTextView(viewId);
        view.setText(text == null ? "" : text);
        return this;
    }

    public BGAViewHolderHelper setText(@IdRes int viewId, @StringRes int stringResId) {
        getTextView(viewId).setText(stringResId);
        return this;
    }

    public BGAViewHolderHelper setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        getTextView(viewId).setTextColor(textColor);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }

    public BGAViewHolderHelper setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        getImageView(viewId).setImageResource(imageResId);
        return this;
    }

    public BGAViewHolderHelper setVisibility(@IdRes int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /** Clicks on this child call the adapter's BGAOnItemChildClickListener with the row's position. */
    public void setItemChildClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            BGAOnItemChildClickListener listener = adapter.getOnItemChildClickListener();
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemChildClick(parentOf(), v, position);
            }
        });
    }

    /** Long presses on this child call the adapter's BGAOnItemChildLongClickListener. */
    public void setItemChildLongClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view == null) {
            return;
        }
        view.setOnLongClickListener(v -> {
            BGAOnItemChildLongClickListener listener = adapter.getOnItemChildLongClickListener();
            int position = getAdapterPosition();
            return listener != null && position != RecyclerView.NO_POSITION
                    && listener.onItemChildLongClick(parentOf(), v, position);
        });
    }

    private ViewGroup parentOf() {
        if (recyclerView != null) {
            return recyclerView;
        }
        return convertView.getParent() instanceof ViewGroup ? (ViewGroup) convertView.getParent() : null;
    }
}
