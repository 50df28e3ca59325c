package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.GridAdapter;
import app.viewmodel.UspListViewModel;

/** The scientist grid: rows as high as the view model's layout params; a tap opens the detail. */
public class UspAdapter extends GridAdapter {
    private final UspListViewModel viewModel;

    public UspAdapter(int layoutId, UspListViewModel viewModel) {
        super(layoutId, new ArrayList(), viewModel::openDetail);
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.getLayoutParams().height = viewModel.layoutParams.height;
        return holder;
    }
}
