/*
 * Shows FilesModel entries in item_files views. Each entry's icon is loaded by Glide from the
 * asset path joined with the model's icon name, and the model is bound to the layout. A tap
 * anywhere on a row reports that row's adapter position to the RecyclerItemClick given at
 * construction. There is no setter for the list, so updates must go into the same list object and
 * be followed by a notify call.
 */
package com.zalremex.pptviewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.databinding.ItemFilesBinding;
import com.zalremex.pptviewer.model.FilesModel;
import com.zalremex.pptviewer.utils.AppConstant;
import com.zalremex.pptviewer.utils.RecyclerItemClick;

import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.GridHolder> {

    Context context;
    List<FilesModel> list;
    /**
     * Each adapter's holders call the listener that adapter was constructed with.
     */
    RecyclerItemClick click;

    public FilesAdapter(Context context, List<FilesModel> list, RecyclerItemClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public GridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_files, parent, false);
        return new GridHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GridHolder holder, int position) {
        // The path is AppConstant.ASSEST_PATH followed directly by getIcon() with no separator
        // added, so the prefix must already end with whatever separator is needed.
        Glide.with(context).load(AppConstant.ASSEST_PATH + list.get(position).getIcon()).into(holder.binding.imgs);
        // executePendingBindings pushes the new model into the views immediately, so a recycled
        // row never shows the previous entry's data.
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class GridHolder extends RecyclerView.ViewHolder {

        ItemFilesBinding binding;

        public GridHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the reported index follows
                    // inserts and removals made since the bind.
                    click.onRecyclerClick(getAdapterPosition());
                }
            });
        }
    }
}
