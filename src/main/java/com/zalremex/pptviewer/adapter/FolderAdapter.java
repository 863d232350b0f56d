/*
 * Lists FolderModel entries with their name and a file count, supports text search through
 * Android's Filter, and turns a popup menu on each row into rename, delete or share callbacks. It
 * keeps two lists: folderModelList is the full source and filterList is what is shown. Every
 * count, bind and reported position uses filterList, so callers must look positions up through
 * getFilterList rather than the source list. The filter replaces filterList with its result, and
 * setfilterlist lets the owner set it directly. Each bind asks AppDatabase for the folder's file
 * count on the thread doing the bind.
 */
package com.zalremex.pptviewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.database.AppDatabase;
import com.zalremex.pptviewer.databinding.AllFolderBinding;
import com.zalremex.pptviewer.model.FolderModel;
import com.zalremex.pptviewer.utils.OnItemClick;
import com.zalremex.pptviewer.utils.RecyclerItemClick;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * Both fields start as the same list object; they part only when the filter or setfilterlist
     * assigns a new list to filterList, and folderModelList is never reassigned here.
     */
    List<FolderModel> folderModelList, filterList;
    RecyclerItemClick itemClick;
    OnItemClick onItemClick;
    AppDatabase database;
    int count;

    public FolderAdapter(Context context, List<FolderModel> folderModelList, RecyclerItemClick itemClick, OnItemClick onItemClick) {
        this.context = context;
        this.folderModelList = folderModelList;
        this.filterList = folderModelList;
        this.itemClick = itemClick;
        this.onItemClick = onItemClick;
        database = AppDatabase.getInstance(context);
    }

    public int setCount(int count) {
        this.count = count;
        return count;
    }

    public List<FolderModel> getFilterList() {
        return filterList;
    }

    /**
     * Replacing the shown list does not touch folderModelList, so a later search still filters the
     * full source and not this list.
     */
    public void setfilterlist(List<FolderModel> listFilter) {
        this.filterList = listFilter;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FolderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.all_folder, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderAdapter.ViewHolder holder, int position) {
        FolderModel model = filterList.get(position);
        holder.binding.txtName.setText(model.getName());

        // The count is fetched by the row's id on every bind, so rebinding after files move shows
        // the new number; for example, a folder holding 3 files shows "(3)".
        holder.binding.txtCount.setText("(" + database.folderDao().getFileCount(filterList.get(position).getId()) + ")");
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must not be null. An empty string restores the full list. This
                // runs on a worker thread, so the shown list is only replaced in publishResults.
                String Key = constraint.toString();
                List<FolderModel> found;
                if (Key.isEmpty()) {
                    found = folderModelList;
                } else {
                    List<FolderModel> listFilter = new ArrayList<>();
                    for (FolderModel row : folderModelList) {

                        // The match is a case-insensitive substring test: the key "rep" matches
                        // "Reports" and "MY REPLIES" but not "Re port". Matching rows keep their
                        // source order.
                        if (row.getName().toLowerCase().contains(Key.toLowerCase())) {
                            listFilter.add(row);
                        }
                    }
                    found = listFilter;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering stores a List<FolderModel> in
                // values on both of its branches.
                filterList = (List<FolderModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AllFolderBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.itemFolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This position indexes filterList, so after a search it is not an index into
                    // the full source list.
                    itemClick.onRecyclerClick(getAdapterPosition());
                }
            });

            binding.llMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new PopupMenu is built on each tap and anchored to the tapped menu button.
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            // The codes passed to OnItemClick are Constant's TYPE_EDIT, TYPE_DELETE
                            // and TYPE_SHARE. Any other item is consumed without a callback.
                            switch (menuItem.getItemId()) {

                                case R.id.menu_rename:
                                    onItemClick.onClick(getAdapterPosition(), Constant.TYPE_EDIT);
                                    return true;

                                case R.id.menu_delete:
                                    onItemClick.onClick(getAdapterPosition(), Constant.TYPE_DELETE);
                                    return true;

                                case R.id.menu_share:
                                    onItemClick.onClick(getAdapterPosition(), Constant.TYPE_SHARE);
                                    return true;
                            }

                            return true;
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }
}
