/*
 * A bottom popup that lists option strings in a RecyclerView, each row optionally in its own
 * color. Tapping a row reports its position and string to OnSelectListener and dismisses the
 * popup; Cancel only dismisses. onCreate finds the views first, then builds BlackListAdapter over
 * the arrays given to the constructor.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.R;

import org.jetbrains.annotations.NotNull;

public class BlackPopup extends BaseBottomPopup {

    private RecyclerView recyclerView;
    private TextView tvCancel;
    private OnSelectListener onSelectListener;
    /**
     * These defaults mean the first constructor leaves colors empty, so every row is drawn black.
     */
    private String[] strings = new String[0];
    private Integer[] colors = new Integer[0];

    private BlackListAdapter mAdapter;

    /**
     * strings must not be null, because the adapter reads its length.
     */
    public BlackPopup(@NonNull @NotNull Context context, String[] strings, OnSelectListener onSelectListener) {
        super(context);
        this.strings = strings;
        this.onSelectListener = onSelectListener;
    }
    /**
     * colors holds color resource IDs, not ARGB values. They are used only when the array is the
     * same length as strings.
     */
    public BlackPopup(@NonNull @NotNull Context context, String[] strings,Integer[] colors, OnSelectListener onSelectListener) {
        super(context);
        this.strings = strings;
        this.colors = colors;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This order is required because initRecyclerView uses the recyclerView field that
        // initView assigns.
        initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new BlackListAdapter(getContext(), strings, colors, new BlackListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (onSelectListener != null) {
                    // The position indexes the same strings array the adapter shows, so the
                    // reported text matches the tapped row.
                    onSelectListener.onSelect(position, strings[position]);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnSelectListener {
        void onSelect(int position, String selected);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_black_pop;
    }

    public static class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ViewHolder> {
        private Context context;
        private String[] mDataList;
        private Integer[] colors;
        private BlackListAdapter.OnItemClickListener onItemClickListener;


        public BlackListAdapter(Context context, String[] dataList, Integer[] colors, OnItemClickListener onItemClickListener) {
            this.context = context;
            this.mDataList = dataList;
            this.colors = colors;
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row inflates the same layout and only uses its tv_report_title.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roomparty_room_report, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BlackListAdapter.ViewHolder holder, int position) {
            // Falls back to black for all rows unless the lengths match exactly. For example,
            // three strings with two colors show all three rows in black.
            Integer color = R.color.black;
            if (colors.length == mDataList.length) {
              color = colors[position];
            }
            holder.bind(mDataList[position], color, onItemClickListener);

        }

        @Override
        public int getItemCount() {
            return mDataList.length;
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


            public void bind(final String model, Integer color, final OnItemClickListener listener) {
                // A null entry returns early and sets no text, color or click listener.
                if (model == null) return;
                // Resolves the resource ID to an actual color through the adapter's context.
                tvReportTitle.setTextColor(context.getResources().getColor(color));
                tvReportTitle.setText(model);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not at bind time, so it
                        // matches the row's current place in the layout.
                        listener.onItemClick(getLayoutPosition());
                    }
                });
            }

        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }
    }

}
