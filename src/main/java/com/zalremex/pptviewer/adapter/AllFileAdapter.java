/*
 * Binds a list of AllFiles rows to item_allfile views, drawing a checked or unchecked icon from
 * each row's isSelect flag. Taps on that icon go to a MoveSelectFile callback as an adapter
 * position. The adapter never changes selection itself, so the callback's owner must update the
 * model and notify the adapter before the icon changes. setfilterlist swaps in another list and
 * redraws every row. getList returns whichever list is current, and positions handed to the
 * callback index into that list.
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
import com.zalremex.pptviewer.databinding.ItemAllfileBinding;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.utils.AppPref;
import com.zalremex.pptviewer.utils.MoveSelectFile;

import java.util.List;

public class AllFileAdapter extends RecyclerView.Adapter<AllFileAdapter.MyView> {

    Context context;
    List<AllFiles> list;
    int type;
    MoveSelectFile moveSelectFile;

    public AllFileAdapter(Context context, List<AllFiles> list, int type, MoveSelectFile moveSelectFile) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.moveSelectFile = moveSelectFile;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to that list show only after
     * another notify call.
     */
    public void setfilterlist(List<AllFiles> listFilter) {
        this.list = listFilter;
        notifyDataSetChanged();
    }

    public List<AllFiles> getList() {
        return list;
    }

    @NonNull
    @Override
    public AllFileAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_allfile, parent, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AllFileAdapter.MyView holder, int position) {
        Log.d("TAG", "GET ITEM COUNT:" + list.size());
        // An unselected row picks its unchecked icon by theme: a stored theme string equal to
        // "Dark" in any letter case gets check_2, and every other value gets check2.
        if (list.get(position).isSelect()) {
            holder.binding.selectClick.setImageResource(R.drawable.check1);
        } else {
            if (AppPref.getDayNightTheme(context).equalsIgnoreCase("Dark")) {
                holder.binding.selectClick.setImageResource(R.drawable.check_2);
            } else {
                holder.binding.selectClick.setImageResource(R.drawable.check2);
            }
        }
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {

        ItemAllfileBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);

            // The binding is created once per holder and reused each time RecyclerView rebinds the
            // holder to another position.
            binding = DataBindingUtil.bind(itemView);

            binding.selectClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows later moves; it is RecyclerView.NO_POSITION (-1) while the row is
                    // being removed.
                    moveSelectFile.onSelectClick(getAdapterPosition());
                }
            });

        }
    }
}
