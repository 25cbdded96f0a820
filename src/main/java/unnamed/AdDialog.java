package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.alnoren.government.home.R;
import com.alnoren.government.home.bean.AdBean;
import com.bumptech.glide.Glide;

/**
 * The home pop-up advert: the advert's image with a close button under it. The image address is
 * kept in the arguments, so a dialog that the system restores shows it again.
 */
public class AdDialog extends DialogFragment {

    public void setAdBean(AdBean adBean) {
        Bundle arguments = new Bundle();
        arguments.putString("url", adBean.getUrl());
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_dialog_ad, container, false);
        ImageView adImage = rootView.findViewById(R.id.iv_ad);
        Glide.with(adImage).load(requireArguments().getString("url")).into(adImage);
        rootView.findViewById(R.id.iv_ad_close).setOnClickListener(v -> dismiss());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
