/*
 * Shows the picked images, or a video cover, as a grid; in image mode a trailing add slot follows
 * the pictures. The host owns the images list, passes it in the constructor and notifies the
 * adapter after changing it. Taps are forwarded with the bound position through AddClick for the
 * picture and DeleteClick for the delete icon, so the host decides what a tap on a picture or on
 * the add slot means.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReleaseImageAdapter extends RecyclerView.Adapter<ReleaseImageAdapter.ImageViewHolder> {

    public Context context;
    public List<String> images;
    public AddClick addClick;
    public DeleteClick deleteClick;
    public LayoutInflater inflater;
    /**
     * Both getItemCount and onBindViewHolder read this flag, so after setIsVideo the adapter needs
     * a refresh before the count and the play icons match.
     */
    public boolean isVideo=false;

    public ReleaseImageAdapter(List<String> images,Context context){
        this.images=images;
        this.context=context;
        inflater= LayoutInflater.from(context);
    }
    public interface AddClick{

        void add(View v, int pos);

    }
    public void setAddClick(AddClick addClick){

        this.addClick = addClick;

    }
    public interface DeleteClick{

        void delete(View v, int pos);

    }
    public void setDeleteClick(DeleteClick deleteClick){

        this.deleteClick = deleteClick;

    }

    @NonNull
    @NotNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.layout_release_image,parent,false);
        ImageViewHolder holder=new ImageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ImageViewHolder holder, int position) {
        Log.i("position", "onBindViewHolder: "+position);
        if (images != null) {
            if (images.size()>0){
                // Positions inside the list show a picture with a delete icon, and the position
                // just past the end is the add slot. For example, with 3 images, positions 0 to 2
                // show pictures and position 3 shows the add icon.
                if (position<images.size()){
                    if (images.get(position)!=null) {
                        GlideUtil.load(context, images.get(position), holder.img_img);
                    }
                    if (isVideo){
                        holder.img_play.setVisibility(View.VISIBLE);
                    }else {
                        holder.img_play.setVisibility(View.GONE);
                    }
                    holder.img_delete.setVisibility(View.VISIBLE);
                }else {
                    // trailing slot acts as the "add" button
                    holder.img_img.setImageResource(R.drawable.ic_add);
                    holder.img_delete.setVisibility(View.GONE);
                    holder.img_play.setVisibility(View.GONE);

                }
            }else {
                holder.img_img.setImageResource(R.drawable.ic_add);
                holder.img_delete.setVisibility(View.GONE);
                holder.img_play.setVisibility(View.GONE);

            }
        }

        // The lambdas capture the position at bind time. A tap reports that index, and an index
        // equal to images.size() tells the host the add slot was tapped.
        holder.img_img.setOnClickListener(v -> {

            if (addClick != null) {

                addClick.add(v, position);

            }
        });
        holder.img_delete.setOnClickListener(v -> {

            if (deleteClick != null) {

                deleteClick.delete(v, position);

            }
        });




    }

    @Override
    public int getItemCount() {

        // In video mode the count equals the list size, so there is never an add slot, and an
        // empty list shows nothing.
        if(isVideo){
            return images.size();
        }else {
            // one extra slot for the add button, at most 9 items
            if (images.size() == 0) {

                return 1;

            } else if (images.size() < 9) {

                return images.size() + 1;

            } else {

                // With 9 or more images the count stays at 9 and every slot shows a picture, so
                // the add slot disappears. If the list holds more than 9 items, only the first
                // nine are shown.
                return 9;

            }
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder{

        private ImageView img_img;
        private ImageView img_delete;
        private ImageView img_play;

        public ImageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            img_img=itemView.findViewById(R.id.img_img);
            img_delete=itemView.findViewById(R.id.img_delete);
            img_play=itemView.findViewById(R.id.img_play);
        }
    }
    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public boolean isVideo() {
        return isVideo;
    }


}
