/*
 * Binds AllFolder entries to item_folder rows that show a favourite heart. Row taps, more-button
 * taps (with the tapped view) and like-button taps go to the callbacks passed in. Every bind,
 * count and getter reads allFolderList, and setFilterList assigns to allFolderList, so the list
 * given there becomes both the one shown and the one positions refer to. Favourite state is read
 * from the model on bind, so callers update the model and notify the adapter before the heart
 * changes.
 */
package com.zalremex.pptviewer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.databinding.ItemFolderBinding;
import com.zalremex.pptviewer.model.AllFolder;
import com.zalremex.pptviewer.utils.AppPref;
import com.zalremex.pptviewer.utils.FavouriteAddRemove;
import com.zalremex.pptviewer.utils.RecyclerItemClick;
import com.zalremex.pptviewer.utils.clickPositions;

import java.util.List;

public class SelectFolderAdapter extends RecyclerView.Adapter<SelectFolderAdapter.MyView> {

    Context context;
    List<AllFolder> allFolderList, filterList;
    int type;
    RecyclerItemClick click;
    clickPositions posClick;
    FavouriteAddRemove addRemove;

    public SelectFolderAdapter(Context context, List<AllFolder> allFolderList, int type, RecyclerItemClick click, clickPositions posClick, FavouriteAddRemove addRemove) {
        this.context = context;
        this.allFolderList = allFolderList;
        this.filterList = allFolderList;
        this.type = type;
        this.click = click;
        this.posClick = posClick;
        this.addRemove = addRemove;
    }

    /**
     * getList and getFilterList both return allFolderList, so after setFilterList they return the
     * list passed there, not the one given to the constructor.
     */
    public List<AllFolder> getList() {
        return allFolderList;
    }

    @NonNull
    @Override
    public SelectFolderAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectFolderAdapter.MyView holder, int position) {
        Log.d("TAG", "getItemCount: " + allFolderList.size());
        // A favourite gets like; any other row gets unlike_1 when the stored theme equals "Dark"
        // ignoring case, and unlike otherwise.
        if (allFolderList.get(position).isFavourite()) {
            holder.binding.imgFavourite.setImageResource(R.drawable.like);
        } else {
            if (AppPref.getDayNightTheme(context).equalsIgnoreCase("Dark")) {
                holder.binding.imgFavourite.setImageResource(R.drawable.unlike_1);
            } else {
                holder.binding.imgFavourite.setImageResource(R.drawable.unlike);
            }

        }
        holder.binding.setRowModel(allFolderList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return allFolderList.size();
    }


    public List<AllFolder> getFilterList() {
        return allFolderList;
    }


    /**
     * Stores a reference rather than a copy, and redraws every row because any number of rows may
     * differ.
     */
    public void setFilterList(List<AllFolder> filterList) {
        this.allFolderList = filterList;
        notifyDataSetChanged();
    }

    public class MyView extends RecyclerView.ViewHolder {

        ItemFolderBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read at tap time from the current allFolderList ordering.
                    click.onRecyclerClick(getAdapterPosition());

                }
            });

            binding.cardMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The more button is passed as the view, so the receiver can anchor its own UI
                    // to it.
                    posClick.clickPos(getAdapterPosition(), view);
                }
            });

            binding.cardLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is sent; the heart changes once the model's favourite flag
                    // is updated and the row is rebound.
                    addRemove.onCLickFav(getAdapterPosition());
                }
            });
        }
    }
}
