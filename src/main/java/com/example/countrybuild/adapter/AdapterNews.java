/*
 * Drives the home feed, a multi-type RecyclerView whose MultipleItem rows take one of four
 * layouts: a banner carousel, a message line, a grid of service entries and a nested two-column
 * image grid. The banner row and the image row each create their inner adapter on their first bind
 * and keep it in a field. The page's data then reaches those inner adapters through setBinnerData
 * and setListData. Both calls, like setText, need the matching row to have been bound first,
 * because the fields are null until then. The Activity passed in serves as context, as the
 * banner's lifecycle owner and as the starter of other screens.
 */
package com.example.countrybuild.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.MultipleItem;
import com.example.countrybuild.bean.VideoEntity;
import com.example.countrybuild.ui.ActivityCarViewpager;
import com.example.countrybuild.ui.ActivityHourseViewpager;
import com.example.countrybuild.ui.ActivityLive;
import com.example.countrybuild.ui.ActivityMedical;
import com.example.countrybuild.ui.ActivityPartyBuilding;
import com.example.countrybuild.ui.ActivityRecruitment;
import com.example.countrybuild.ui.ActivitySchool;
import com.example.countrybuild.ui.ActivityTravel;
import com.example.countrybuild.ui.ActivityTv;
import com.example.countrybuild.ui.ActivityVisit;
import com.example.countrybuild.utils.GridSpaceItemDecoration;
import com.example.countrybuild.utils.WebViewUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class AdapterNews extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    Banner banner;
    TextView textView;
    Activity mContext;
    AdapterBanner adapterBanner;
    AdapterImageView adapterImageView;
    /**
     * The Activity must also be a LifecycleOwner, because initBanner casts it to one.
     */
    public AdapterNews(Activity context ,List<MultipleItem> data) {
        super(data);
        mContext= context;
        // Types 1 to 4 map to the banner, message, service-grid and image-grid layouts. Each
        // MultipleItem must report one of these types.
        addItemType(0x01, R.layout.item_banner_layout);
        addItemType(0x02, R.layout.item_message_layout);
        addItemType(0x03, R.layout.item_model_layout);
        addItemType(0x04, R.layout.item_img_layout);


    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItem bean) {

        // The holder's view type alone picks the setup, and the bean is never read here, because
        // these rows get their data through the public setters below.
        switch (holder.getItemViewType()){
            case 0x01:
                initBanner(holder);
                break;
            case 0x02:
                initMessage(holder);
                break;
            case 0x03:
                initModel(holder);
                break;
            case 0x04:
                initImage(holder);
                break;
        }
    }
    /**
     * Returns null until the banner row has been bound.
     */
    public Banner getBanner(){
        return banner;
    }
    private void initBanner(BaseViewHolder holder) {
        // The field is updated on each bind. The adapter, indicator and lifecycle observer are
        // attached only once, while adapterBanner is still null.
        banner=holder.getView(R.id.banner);
        if(adapterBanner==null){
            adapterBanner= new AdapterBanner(mContext,new ArrayList<>());
            // The lifecycle observer lets the carousel follow the Activity's start, stop and
            // destroy.
            banner.setAdapter(adapterBanner)
                    .setUserInputEnabled(true)
                    .addBannerLifecycleObserver((LifecycleOwner) mContext)
                    .setIndicator(new CircleIndicator(mContext));
        }

    }
    /**
     * Sets the message row's text. It throws NullPointerException if called before initMessage has
     * stored the view.
     */
    public void setText(String content) {
        textView.setText(content);
    }
    private void initMessage(BaseViewHolder holder) {
        // Keeps the message view so that setText can reach it later from outside the bind.
        textView=holder.getView(R.id.tv_msg);
    }
    //子项的点击事件
    private void initModel(BaseViewHolder holder) {

        // Each bind sets the listeners of every service entry again. An entry either starts a
        // native screen with an explicit Intent or opens a page in the web activity through
        // WebViewUtils, with a fixed title and an empty article id and image.
        holder.getView(R.id.tv_News).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from the stored Activity means no new-task flag is needed on these
                // Intents.
                mContext.startActivity(new Intent(mContext, ActivityPartyBuilding.class));
            }
        });
        holder.getView(R.id.tv_Party).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivitySchool.class));
            }
        });
        holder.getView(R.id.tv_Hourse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivityHourseViewpager.class));
            }
        });
        holder.getView(R.id.tv_Car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivityCarViewpager.class));
            }
        });
        holder.getView(R.id.tv_Travel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivityTravel.class));
            }
        });
        holder.getView(R.id.tv_Pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivityRecruitment.class));
            }
        });
        holder.getView(R.id.tv_CarOwner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two empty arguments are the article id and the image that image-card taps
                // pass in; fixed pages have neither.
                WebViewUtils.jumpWebActivty(
                        mContext,
                        "车主服务",
                        "http://app.example/apphtml/carowner.html",
                        "",
                        ""
                );
            }
        });
        holder.getView(R.id.tv_Medical).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivityMedical.class));
            }
        });
        holder.getView(R.id.tv_Covid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewUtils.jumpWebActivty(
                        mContext,
                        "县医院挂号",
                        " http://registration.example/reg1.php",
                        "",
                        ""
                );
            }
        });
        holder.getView(R.id.tv_TakeAway).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    WebViewUtils.jumpWebActivty(
                            mContext,
                            "外卖配送",
                            " https://h5.waimai.meituan.com/waimai/mindex/home",
                            "",
                            ""
                    );
            }
        });

        holder.getView(R.id.tv_Bus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    WebViewUtils.jumpWebActivty(
                            mContext,
                            "公共交通",
                            "http://app.example//apphtml/transport.html",
                            "",
                            ""
                    );

            }
        });
        holder.getView(R.id.tv_Shopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivityLive.class));
            }
        });
        holder.getView(R.id.tv_Education).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewUtils.jumpWebActivty(
                        mContext,
                        "教育资讯",
                        "http://app.example//apphtml/edu.html",
                        "",
                        ""
                );
            }
        });
        holder.getView(R.id.tv_Video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivityVisit.class));
            }
        });
        holder.getView(R.id.tv_Service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ActivityTv.class));
            }
        });

    }

    private void initImage(BaseViewHolder holder) {


        // Two columns stacked vertically; items of different heights fill whichever column is
        // shorter.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RecyclerView rvImg=holder.getView(R.id.rv_Img);
        // Spacing and layout manager are set on the row's first bind only: a rebind adds no second
        // spacing, keeps the scroll position and the manager that the scroll listener below holds.
        if (rvImg.getLayoutManager() == null) {
            rvImg.addItemDecoration(new GridSpaceItemDecoration(mContext,10));
            rvImg.setLayoutManager(staggeredGridLayoutManager);
        }
        // The inner adapter, its click handler and the scroll listener are created only once.
        // Later binds reuse them, and setListData appends to this adapter.
        if(adapterImageView ==null){

            adapterImageView =new AdapterImageView(mContext,new ArrayList<VideoEntity.VideoInfo>());
            rvImg.setAdapter(adapterImageView);

            adapterImageView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                    // The item is taken from the inner adapter, so the detail URL, article id and
                    // thumbnail passed on belong to the tapped card.
                    VideoEntity.VideoInfo videoInfo = (VideoEntity.VideoInfo) baseQuickAdapter.getItem(position);

                    WebViewUtils.jumpWebActivty(
                            mContext,
                            videoInfo.getTitle(),
                            "http://app.example/"+videoInfo.getDetailUrl(),
                            videoInfo.getArticleId(),
                            "http://app.example/"+videoInfo.getThumbnail()
                    );

                }
            });
            // The listener is added only inside this once-only block, so repeated binds do not
            // pile up listeners on the nested list.
            rvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Clearing span assignments on each scroll-state change makes the grid lay
                    // items out again. This closes gaps left when card heights change as their
                    // images arrive.
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        }

    }

    /**
     * Appends rather than replaces, so passing the same page twice shows its items twice. Throws
     * NullPointerException if the image row has not been bound yet.
     */
    public void setListData(List<VideoEntity.VideoInfo> data){
        adapterImageView.addData(data);
    }

    public void setBinnerData(List<VideoEntity.VideoInfo> data){
        // Hands the new list to the banner adapter and then redraws its pages. The banner row must
        // have been bound first, or adapterBanner is null.
        adapterBanner.setDatas(data);
        adapterBanner.notifyDataSetChanged();
    }

}
