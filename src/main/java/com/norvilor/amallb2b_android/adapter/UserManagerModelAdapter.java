package com.norvilor.amallb2b_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.UserManagerModel;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.List;

/**
 * Feature grid of the older "my" tab: each entry shows its image and name and opens its class;
 * with no stored token it opens login instead.
 */
public class UserManagerModelAdapter extends RecyclerView.Adapter<UserManagerModelAdapter.Holder> {

    private final Context context;
    private final List<UserManagerModel> models;

    public UserManagerModelAdapter(Context context, List<UserManagerModel> models, int shopStatus) {
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_user_manager_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserManagerModel model = models.get(position);
        holder.image.setImageResource(model.getImagesId());
        holder.name.setText(model.getModelId());
        holder.itemView.setOnClickListener(v -> {
            boolean login = !SPUtils.getInstance().getString("token").isEmpty();
            Intent intent = new Intent(context, login ? model.getCls() : LoginActivity.class);
            // The service centre entry (centremodel.ShopServiceActivity) loads its contacts from
            // the server only with isFrom true; the other entries ignore the extra.
            intent.putExtra("isFrom", true);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.model_image);
            name = itemView.findViewById(R.id.model_name);
        }
    }
}
