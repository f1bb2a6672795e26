/*
 * Shows a swipeable pager of product images passed in the launching intent, opened at a chosen
 * index, with a tab strip bound to the pager and a close button that finishes the activity. Before
 * reading the intent it applies the stored language code, or "ar" when none is stored, through
 * setLocale, which also saves that code back to preferences.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.adapters.DialogViewPagerAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityImagePreviewBinding;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ProductDetailBean;

import java.util.List;
import java.util.Locale;

public class ImagePreviewActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityImagePreviewBinding binding;
    private int position;
    private List<ProductDetailBean.DescriptiListBean.ImageBean> imageBeans;
    private ProductDetailBean.DescriptiListBean descriptiListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        getDataFromIntent();

        binding.ivClose.setOnClickListener(this);
    }

    private void getDataFromIntent() {
        // The image list and start index come from the "IMAGE_LIST" and "POSITION" extras; a
        // missing index defaults to 0, the first image.
        imageBeans = getIntent().getParcelableArrayListExtra("IMAGE_LIST");
        position = getIntent().getIntExtra("POSITION", 0);
        Log.e("RITN", "imageSize:" + imageBeans.size());
        setAdapter();
    }

    private void setAdapter() {

        DialogViewPagerAdapter adapter = new DialogViewPagerAdapter(this, imageBeans, position);
        binding.viewPager.setAdapter(adapter);
        // Selecting the start page needs pages to exist, so this runs only after the adapter is
        // attached.
        binding.viewPager.setCurrentItem(position);
        // Passing false stops the tabs from rebuilding themselves when the adapter reports data
        // changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }


    /**
     * Saves the code, makes it the JVM default locale and pushes a new Configuration holding it
     * into the base context's resources, so strings resolved afterwards use that language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }


}
