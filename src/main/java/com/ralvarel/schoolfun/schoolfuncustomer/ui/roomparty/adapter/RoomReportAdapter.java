/*
 * Shows a string array of report-reason titles as a RecyclerView list, one row per string, and
 * passes row taps to the listener. onCreateViewHolder inflates the row and the holder finds its
 * title view once. onBindViewHolder then sets that holder's text and click handler for the given
 * position. The titles array is kept by reference and read at bind time.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Adapter for the report reasons of a room. The click passes the row's position, which the caller
 * uses to index its own reason ids.
 */
public class RoomReportAdapter extends RecyclerView.Adapter<RoomReportAdapter.ViewHolder> {
    private Context context;
    private String[] mTitles;
    private OnItemClickListener onItemClickListener;

    public RoomReportAdapter(Context context, String[] titles, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mTitles = titles;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // parent, while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roomparty_room_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mTitles[position], onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of an exception. onBindViewHolder has no null
        // check of its own, but RecyclerView does not bind any row when the count is 0.
        return mTitles == null ? 0 : mTitles.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvReportTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(@NonNull final View itemView) {
            tvReportTitle = itemView.findViewById(R.id.tv_report_title);
        }

        public void bind(final String model, final OnItemClickListener listener) {
            tvReportTitle.setText(model);
            // A new handler is set on every bind, so a recycled holder reports the row it shows
            // now and not the row it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the tap happens, not when the row is bound, so
                        // it matches where the row sits at that moment. With a null listener, taps
                        // do nothing.
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * item的点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
