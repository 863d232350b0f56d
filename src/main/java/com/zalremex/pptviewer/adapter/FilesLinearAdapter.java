/*
 * Follows the same flow as the grid file adapter but inflates item_files_linear. Each FilesModel's
 * icon is loaded by Glide from the asset path plus the model's icon name, the model is bound to
 * the row, and a tap on the row passes its adapter position to the RecyclerItemClick given at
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
import com.zalremex.pptviewer.databinding.ItemFilesLinearBinding;
import com.zalremex.pptviewer.model.FilesModel;
import com.zalremex.pptviewer.utils.AppConstant;
import com.zalremex.pptviewer.utils.RecyclerItemClick;

import java.util.List;

public class FilesLinearAdapter extends RecyclerView.Adapter<FilesLinearAdapter.LinearHolder> {

    Context context;
    List<FilesModel> list;
    /**
     * Each adapter's holders call the listener that adapter was constructed with.
     */
    RecyclerItemClick click;

    public FilesLinearAdapter(Context context, List<FilesModel> list, RecyclerItemClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public LinearHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_files_linear, parent, false);
        return new LinearHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LinearHolder holder, int position) {
        // A new load starts on every bind; into() on a recycled view replaces that view's earlier
        // request, so fast scrolling does not leave a stale icon behind.
        Glide.with(context).load(AppConstant.ASSEST_PATH + list.get(position).getIcon()).into(holder.binding.imgs);
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder is public, unlike the grid adapter's holder, so code outside the package can name
     * the type.
     */
    public class LinearHolder extends RecyclerView.ViewHolder {

        ItemFilesLinearBinding binding;

        public LinearHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is taken when the tap happens; it is RecyclerView.NO_POSITION
                    // (-1) if the row is pending removal, and that value is passed on unchanged.
                    click.onRecyclerClick(getAdapterPosition());
                }
            });
        }
    }
}
