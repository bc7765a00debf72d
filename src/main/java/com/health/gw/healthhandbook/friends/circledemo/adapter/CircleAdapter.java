/*
 * Feeds the friend-circle RecyclerView. Position 0 is a header for the user being viewed, and each
 * later position maps to datas[position - 1]. getItemViewType turns each item's type string into
 * view type 1–7. onCreateViewHolder builds the matching holder on the shared adapter_circle_item
 * layout. onBindViewHolder binds the common part through bindCommon, then runs a type-specific
 * binder, except for top activities, which skip the common part. Like, comment and comment-row
 * clicks go to the CirclePresenter with the item's datas index. The sign-in button goes to the
 * SignInPresenter. Both presenters are optional; when unset, those actions do nothing or are
 * hidden.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.VideoPlayActivity;
import com.health.gw.healthhandbook.beautiful_mom.MomActivity;
import com.health.gw.healthhandbook.beautiful_mom.PersonMomDetail;
import com.health.gw.healthhandbook.dynamic.signin.SignInActivity;
import com.health.gw.healthhandbook.form.topicdeatils.mian.TopicDetailActivity;
import com.health.gw.healthhandbook.friends.circledemo.activity.DynamisOnePeopleActivity;
import com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder.ActiveViewHolder;
import com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder.CircleViewHolder;
import com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder.ForumViewHolder;
import com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder.MyVideoViewHolder;
import com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder.SignViewHolder;
import com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder.TopActivityViewHolder;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.FavortItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.PhotoInfo;
import com.health.gw.healthhandbook.friends.circledemo.bean.User;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.CirclePresenter;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.SignInPresenter;
import com.health.gw.healthhandbook.friends.circledemo.utils.DatasUtil;
import com.health.gw.healthhandbook.friends.circledemo.utils.GlideCircleTransform;
import com.health.gw.healthhandbook.friends.circledemo.utils.UrlUtils;
import com.health.gw.healthhandbook.friends.circledemo.widgets.CommentListView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.ExpandTextView;
import com.health.gw.healthhandbook.motherhood.BannerWebView;
import com.health.gw.healthhandbook.util.SharedPreferences;

import java.util.List;

/**
 * 好友圈列表。位置 0 是头部（正在查看的用户：背景、头像、昵称、签名、签到），
 * 之后每一项是一条动态，datas 的下标 = 位置 - 1。
 * 动态按 CircleItem 的 type 分类型显示：1 文字，2 图片，3 视频，4 签到，5 论坛，6 活动，7 置顶活动。
 */
public class CircleAdapter extends BaseRecycleViewAdapter {

    public final static int TYPE_HEAD = 0;
    /**
     * Number of header rows before the data. Every conversion between an adapter position and a
     * datas index adds or subtracts this value.
     */
    public final static int HEADVIEW_SIZE = 1;

    private Context context;
    /**
     * Receives like, unlike, comment, reply and delete-comment actions. When it is null, those
     * clicks return without doing anything.
     */
    private CirclePresenter presenter;
    /**
     * When this is null, the header hides the sign-in button.
     */
    private SignInPresenter signInPresenter;
    /**
     * changeBackground 设置的背景图，为空时用用户自己的背景
     */
    private String backgroundUrl;

    /**
     * The context is used for Glide loads, AlertDialogs and startActivity. AlertDialog needs an
     * Activity context to show.
     */
    public CircleAdapter(Context context) {
        this.context = context;
    }

    public void setCirclePresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    public void setSignInPresenter(SignInPresenter signInPresenter) {
        this.signInPresenter = signInPresenter;
    }

    /**
     * 更换头部的背景图
     */
    public void changeBackground(String url) {
        // The URL is kept until replaced. An empty or null value makes bindHeader fall back to the
        // viewed user's own background.
        this.backgroundUrl = url;
        // Only the header row is redrawn; item rows are untouched.
        notifyItemChanged(0);
    }

    /**
     * Equality is tested on the CircleItem constants, so a null type string is safe and falls
     * through to 1 like plain text. For example, position 3 reads datas[2]; if its type equals
     * TYPE_VIDEO, the result is 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        String type = datas.get(position - HEADVIEW_SIZE).getType();
        if (CircleItem.TYPE_IMG.equals(type)) {
            return 2;
        } else if (CircleItem.TYPE_VIDEO.equals(type)) {
            return 3;
        } else if (CircleItem.TYPE_SIGN.equals(type)) {
            return 4;
        } else if (CircleItem.TYPE_FORUM.equals(type)) {
            return 5;
        } else if (CircleItem.TYPE_ACTIVE.equals(type)) {
            return 6;
        } else if (CircleItem.TYPE_TOP_ACTIVE.equals(type)) {
            return 7;
        }
        return 1;
    }

    /**
     * The header uses head_circle. Every other type inflates the same adapter_circle_item and
     * differs only by holder class, whose initSubView decides what fills the layout's ViewStub.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_circle, parent, false);
            return new HeaderViewHolder(headView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
        switch (viewType) {
            case 2:
                return new ImageHolder(view);
            case 3:
                return new MyVideoViewHolder(view);
            case 4:
                return new SignViewHolder(view);
            case 5:
                return new ForumViewHolder(view);
            case 6:
                return new ActiveViewHolder(view);
            case 7:
                return new TopActivityViewHolder(view);
            default:
                return new TextHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            bindHeader((HeaderViewHolder) viewHolder);
            return;
        }
        // Index into datas: position 1 is datas[0]. The click listeners set in bindCommon capture
        // this index, so it identifies the item only until the list is reordered or shortened and
        // rows are rebound.
        final int circlePosition = position - HEADVIEW_SIZE;
        final CircleItem circleItem = datas.get(circlePosition);
        CircleViewHolder holder = (CircleViewHolder) viewHolder;

        // instanceof on the holder, not the item type, decides the layout branch. This matches
        // because onCreateViewHolder created a TopActivityViewHolder only for view type 7.
        boolean isTop = holder instanceof TopActivityViewHolder;
        // 置顶活动只显示活动图片
        holder.headIv.setVisibility(isTop ? View.GONE : View.VISIBLE);
        holder.nameTv.setVisibility(isTop ? View.GONE : View.VISIBLE);
        holder.itemView.findViewById(R.id.circle_bottom_ll).setVisibility(isTop ? View.GONE : View.VISIBLE);
        // A top activity returns here, so no common bindings and no like or comment listeners are
        // set on it. Only bindTopActivity runs.
        if (isTop) {
            holder.contentTv.setVisibility(View.GONE);
            holder.addressTv.setVisibility(View.GONE);
            holder.digCommentBody.setVisibility(View.GONE);
            bindTopActivity((TopActivityViewHolder) holder, circleItem);
            return;
        }

        // Common part first, then the type-specific part. TextHolder matches no branch below, so
        // text items show only the common part.
        bindCommon(holder, circleItem, circlePosition);

        if (holder instanceof ImageHolder) {
            bindImages((ImageHolder) holder, circleItem);
        } else if (holder instanceof MyVideoViewHolder) {
            bindVideo((MyVideoViewHolder) holder, circleItem);
        } else if (holder instanceof SignViewHolder) {
            bindSign((SignViewHolder) holder, circleItem);
        } else if (holder instanceof ForumViewHolder) {
            bindForum((ForumViewHolder) holder, circleItem);
        } else if (holder instanceof ActiveViewHolder) {
            bindActive((ActiveViewHolder) holder, circleItem);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty datas still shows the header.
        return datas.size() + HEADVIEW_SIZE;
    }

    /*------------------------------ 头部 ------------------------------*/

    private void bindHeader(HeaderViewHolder head) {
        // The user whose page is shown; it may be null. In that case the background is still set,
        // the name is cleared, and motto and sign-in are hidden.
        User user = DatasUtil.curUserForVisible;
        // Background choice: a URL from changeBackground first, then the user's own background,
        // otherwise the plain placeholder colour.
        String bgUrl = backgroundUrl;
        if (TextUtils.isEmpty(bgUrl) && user != null) {
            bgUrl = user.getBackGroundImage();
        }
        if (!TextUtils.isEmpty(bgUrl)) {
            Glide.with(context).load(bgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.bg_no_photo).into(head.bgIv);
        } else {
            head.bgIv.setImageResource(R.color.bg_no_photo);
        }
        if (user == null) {
            head.nameTv.setText("");
            head.mottoTv.setVisibility(View.GONE);
            head.signInTv.setVisibility(View.GONE);
            return;
        }
        loadHead(user.getUserHead(), head.headIv);
        head.nameTv.setText(user.getNickName());
        if (TextUtils.isEmpty(user.getMotto())) {
            head.mottoTv.setVisibility(View.GONE);
        } else {
            head.mottoTv.setVisibility(View.VISIBLE);
            head.mottoTv.setText(user.getMotto());
        }

        // 只有自己的主页显示签到
        final String myId = SharedPreferences.getUserId();
        // myId must be non-null, since equals is called on it. Sign-in appears only when a
        // SignInPresenter is set and the viewed user's ID equals the logged-in ID.
        if (signInPresenter != null && myId.equals(user.getUserID())) {
            head.signInTv.setVisibility(View.VISIBLE);
            // Only the exact string "0" counts as not signed in. null or any other value shows
            // "已签到", whose click opens SignInActivity with signInOk = "1".
            if ("0".equals(user.getIsSignIn())) {
                head.signInTv.setText("签到");
                head.signInTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signInPresenter.signInRequest(myId);
                    }
                });
            } else {
                head.signInTv.setText("已签到");
                head.signInTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, SignInActivity.class);
                        intent.putExtra("signInOk", "1");
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            head.signInTv.setVisibility(View.GONE);
        }
    }

    /*------------------------------ 动态的公共部分 ------------------------------*/

    private void bindCommon(final CircleViewHolder holder, final CircleItem circleItem, final int circlePosition) {
        final User user = circleItem.getUser();
        // With no user on the item, the head image, name and avatar click listener are not touched
        // in this bind.
        if (user != null) {
            loadHead(user.getUserHead(), holder.headIv);
            holder.nameTv.setText(user.getNickName());
            holder.headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DynamisOnePeopleActivity.class);
                    // The concatenation passes the string "null" instead of null when the user has
                    // no ID.
                    intent.putExtra("UserID", "" + user.getUserID());
                    context.startActivity(intent);
                }
            });
        }

        String content = circleItem.getContent();
        // Active items show their text in bindActive instead, so contentTv stays hidden for them.
        if (!TextUtils.isEmpty(content) && !(holder instanceof ActiveViewHolder)) {
            // The expanded state lives on the CircleItem, not on the view, so a recycled view
            // shows each item with its own expand state.
            holder.contentTv.setExpand(circleItem.isExpand());
            holder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    circleItem.setExpand(isExpand);
                }
            });
            holder.contentTv.setText(UrlUtils.formatUrlString(content));
            holder.contentTv.setVisibility(View.VISIBLE);
        } else {
            holder.contentTv.setVisibility(View.GONE);
        }

        // The detailed address wins over the short address. If both are empty, the address row is
        // hidden.
        String address = !TextUtils.isEmpty(circleItem.getAdressDetails()) ? circleItem.getAdressDetails() : circleItem.getAdress();
        if (TextUtils.isEmpty(address)) {
            holder.addressTv.setVisibility(View.GONE);
        } else {
            holder.addressTv.setVisibility(View.VISIBLE);
            holder.addressTv.setText(address);
        }
        holder.timeTv.setText(circleItem.getPublishTime());

        // 赞 / 取消赞
        final String myId = SharedPreferences.getUserId();
        // An empty result means the current user has not liked the item. The button then reads
        // "赞"; otherwise it reads "取消".
        final String favortId = circleItem.getCurUserFavortId(myId);
        holder.favortBtn.setText(TextUtils.isEmpty(favortId) ? "赞" : "取消");
        holder.favortBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter == null) {
                    return;
                }
                // Read again at click time instead of reusing favortId from binding, so a like
                // added or removed since the last bind still picks the right action.
                String curFavortId = circleItem.getCurUserFavortId(myId);
                if (TextUtils.isEmpty(curFavortId)) {
                    presenter.addFavort(circlePosition);
                } else {
                    presenter.deleteFavort(circlePosition, curFavortId);
                }
            }
        });
        // 评论动态
        holder.commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // A PUBLIC comment on the whole item. Only the position and dynamic ID are
                    // filled; commentPosition stays 0 and the reply fields stay null.
                    CommentConfig config = new CommentConfig();
                    config.circlePosition = circlePosition;
                    config.DynamicID = circleItem.getDynamicID();
                    config.commentType = CommentConfig.Type.PUBLIC;
                    presenter.showEditTextBody(config);
                }
            }
        });

        // 点赞的人和评论
        boolean hasFavort = circleItem.hasFavort();
        boolean hasComment = circleItem.hasComment();
        if (hasFavort || hasComment) {
            holder.digCommentBody.setVisibility(View.VISIBLE);
            if (hasFavort) {
                // Two likes give "♡ A，B". A like without a User object falls back to its stored
                // praise nickname.
                StringBuilder names = new StringBuilder("♡ ");
                List<FavortItem> praise = circleItem.getPraise();
                for (int i = 0; i < praise.size(); i++) {
                    if (i > 0) {
                        names.append("，");
                    }
                    User praiseUser = praise.get(i).getUser();
                    names.append(praiseUser != null ? praiseUser.getNickName() : praise.get(i).getPraiseNickName());
                }
                holder.praiseTv.setText(names.toString());
                holder.praiseTv.setVisibility(View.VISIBLE);
            } else {
                holder.praiseTv.setVisibility(View.GONE);
            }
            // The divider shows only when both the like line and the comment list are visible.
            holder.digLine.setVisibility(hasFavort && hasComment ? View.VISIBLE : View.GONE);
            if (hasComment) {
                // comments is captured so the clicked index is looked up in the same list that was
                // handed to commentList.
                final List<CommentItem> comments = circleItem.getReview();
                holder.commentList.setVisibility(View.VISIBLE);
                holder.commentList.setDatas(comments);
                holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        onCommentClick(circleItem, circlePosition, comments.get(commentPosition), commentPosition);
                    }
                });
            } else {
                holder.commentList.setVisibility(View.GONE);
            }
        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }
    }

    /**
     * 点自己的评论可删除，点别人的评论则回复他
     */
    private void onCommentClick(CircleItem circleItem, final int circlePosition, final CommentItem commentItem, int commentPosition) {
        // A tap on one's own comment (its user ID equals the logged-in ID) asks to delete it by
        // review ID. A tap on anyone else's comment, or on one with no user, opens a REPLY box.
        // Example: tapping comment 2 of item 5 by another user sends circlePosition 5,
        // commentPosition 2, and that comment's review ID as To_ReviewID.
        if (presenter == null) {
            return;
        }
        User commentUser = commentItem.getUser();
        // SharedPreferences.getUserId() must return non-null here, because equals is called on it.
        if (commentUser != null && SharedPreferences.getUserId().equals(commentUser.getUserID())) {
            if (TextUtils.isEmpty(commentItem.getReviewID())) {
                // 刚回复、还没刷新的评论没有ID，不能删除
                return;
            }
            new AlertDialog.Builder(context)
                    .setMessage("删除这条评论？")
                    .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.deleteComment(circlePosition, commentItem.getReviewID());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            CommentConfig config = new CommentConfig();
            config.circlePosition = circlePosition;
            config.commentPosition = commentPosition;
            config.DynamicID = circleItem.getDynamicID();
            config.commentType = CommentConfig.Type.REPLY;
            config.replyUser = commentUser;
            config.To_ReviewID = commentItem.getReviewID();
            // A comment without a user still gets a reply box, with replyUser null and To_UserID
            // "".
            config.To_UserID = commentUser != null ? commentUser.getUserID() : "";
            presenter.showEditTextBody(config);
        }
    }

    /*------------------------------ 各类型的内容 ------------------------------*/

    private void bindImages(ImageHolder holder, CircleItem circleItem) {
        // Rows are rebuilt on every bind, because a recycled holder may still hold another item's
        // pictures.
        holder.imagesLl.removeAllViews();
        List<PhotoInfo> photos = circleItem.getDynamicPicture();
        if (photos == null || photos.size() == 0) {
            return;
        }
        // Sizes are in dp converted to pixels. On a density-3 screen a single photo is 540 px
        // square, several photos are 270 px each, and the margin is 9 px.
        float density = context.getResources().getDisplayMetrics().density;
        // 一张图显示大一些，多张时每行三张
        int size = (int) ((photos.size() == 1 ? 180 : 90) * density);
        int margin = (int) (3 * density);
        LinearLayout row = null;
        // At most nine photos are shown, three per row. Indexes 0, 3 and 6 start a new row, so 5
        // photos give rows of 3 and 2. Row is never null at addView, because i = 0 always creates
        // the first row.
        for (int i = 0; i < photos.size() && i < 9; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                holder.imagesLl.addView(row);
            }
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Only top and right margins, so the first column sits flush with the left edge.
            params.setMargins(0, margin, margin, 0);
            row.addView(imageView, params);
            Glide.with(context).load(photos.get(i).getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.bg_no_photo).into(imageView);
        }
    }

    private void bindVideo(MyVideoViewHolder holder, final CircleItem circleItem) {
        // Each holder view may be null and is checked before use. The thumbnail comes from
        // getVideoMinUrl, while both the thumbnail and the play button open VideoPlayActivity with
        // the full video URL.
        if (holder.videoView != null) {
            Glide.with(context).load(circleItem.getVideoMinUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.bg_no_photo).into(holder.videoView);
        }
        View.OnClickListener play = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("VideoAudioURL", circleItem.getVideoUrl());
                context.startActivity(intent);
            }
        };
        if (holder.videoPlay != null) {
            holder.videoPlay.setOnClickListener(play);
        }
        if (holder.videoView != null) {
            holder.videoView.setOnClickListener(play);
        }
    }

    private void bindSign(SignViewHolder holder, CircleItem circleItem) {
        // With no sign data this returns early, leaving the sign image and text as they were.
        if (circleItem.getSignDynamic() == null) {
            return;
        }
        if (holder.sigaImage != null) {
            Glide.with(context).load(circleItem.getSignDynamic().getSignUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.bg_no_photo).into(holder.sigaImage);
        }
        if (holder.signValue != null) {
            holder.signValue.setText(circleItem.getSignDynamic().getSignName());
        }
    }

    private void bindForum(ForumViewHolder holder, final CircleItem circleItem) {
        // sigaImage shows the first photo, or the default forum icon when there are none. A visit
        // count of 12 gives "话题  浏览 12", and a null count is shown as 0.
        List<PhotoInfo> photos = circleItem.getDynamicPicture();
        if (holder.sigaImage != null) {
            if (photos != null && photos.size() > 0) {
                Glide.with(context).load(photos.get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.bg_no_photo).into(holder.sigaImage);
            } else {
                holder.sigaImage.setImageResource(R.mipmap.forum);
            }
        }
        if (holder.signValue != null) {
            holder.signValue.setText("话题  浏览 " + (circleItem.getVisitNum() == null ? "0" : circleItem.getVisitNum()));
        }
        if (holder.forum != null) {
            holder.forum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TopicDetailActivity.class);
                    intent.putExtra("mcForumID", circleItem.getMcForumID());
                    context.startActivity(intent);
                }
            });
        }
    }

    private void bindActive(ActiveViewHolder holder, final CircleItem circleItem) {
        // The activity text is set here because bindCommon hides contentTv for active holders. A
        // click opens PersonMomDetail with the enrolment ID under "search".
        if (holder.tv_activeContent != null) {
            holder.tv_activeContent.setText(circleItem.getContent());
        }
        if (holder.active_circle != null) {
            holder.active_circle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PersonMomDetail.class);
                    intent.putExtra("search", circleItem.getEnrolmentID());
                    context.startActivity(intent);
                }
            });
        }
    }

    private void bindTopActivity(TopActivityViewHolder holder, final CircleItem circleItem) {
        if (holder.topImage != null) {
            Glide.with(context).load(circleItem.getAdvertPicUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.bg_no_photo).into(holder.topImage);
            holder.topImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 有网页地址打开网页，否则进入活动页
                    if (!TextUtils.isEmpty(circleItem.getH5URL())) {
                        Intent intent = new Intent(context, BannerWebView.class);
                        intent.putExtra("LinkAddress", circleItem.getH5URL());
                        intent.putExtra("module", 3);
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(circleItem.getActivityID())) {
                        Intent intent = new Intent(context, MomActivity.class);
                        intent.putExtra("ActivityID", circleItem.getActivityID());
                        context.startActivity(intent);
                    }
                }
            });
        }
        if (holder.topClose != null) {
            holder.topClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is removed by reference, not by position, so the later items'
                    // indexes shift down by one. notifyDataSetChanged rebinds the visible rows,
                    // refreshing the indexes captured in bindCommon.
                    datas.remove(circleItem);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * An empty URL loads the default avatar directly. Otherwise that avatar is the placeholder
     * while loading. Both are cropped to a circle.
     */
    private void loadHead(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.mipmap.moren).transform(new GlideCircleTransform(context)).into(imageView);
        } else {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.moren).transform(new GlideCircleTransform(context)).into(imageView);
        }
    }

    /*------------------------------ ViewHolder ------------------------------*/

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView bgIv;
        ImageView headIv;
        TextView nameTv;
        TextView mottoTv;
        TextView signInTv;

        /**
         * Looks up the head_circle views once per holder, so bindHeader only sets content.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            bgIv = (ImageView) itemView.findViewById(R.id.circle_bg_iv);
            headIv = (ImageView) itemView.findViewById(R.id.circle_user_head);
            nameTv = (TextView) itemView.findViewById(R.id.circle_user_name);
            mottoTv = (TextView) itemView.findViewById(R.id.circle_user_motto);
            signInTv = (TextView) itemView.findViewById(R.id.circle_sign_in);
        }
    }

    /**
     * 文字动态，没有额外内容
     */
    static class TextHolder extends CircleViewHolder {
        public TextHolder(View itemView) {
            super(itemView, 1);
        }

        /**
         * Text items have no extra content, so the ViewStub is left uninflated.
         */
        @Override
        public void initSubView(int viewType, ViewStub viewStub) {
        }
    }

    /**
     * 图片动态，图片按行排在 multiImagLl 中
     */
    static class ImageHolder extends CircleViewHolder {
        LinearLayout imagesLl;

        public ImageHolder(View itemView) {
            super(itemView, 2);
        }

        @Override
        public void initSubView(int viewType, ViewStub viewStub) {
            // Image rows need the ViewStub, so a layout without one fails when the holder is
            // built.
            if (viewStub == null) throw new IllegalArgumentException("viewStub is null...");
            viewStub.setLayoutResource(R.layout.viewstub_imgbody);
            // Inflating replaces the ViewStub in the hierarchy, so this can run only once per
            // holder. The base constructor calls it once.
            View inflatedView = viewStub.inflate();
            imagesLl = (LinearLayout) inflatedView.findViewById(R.id.multiImagLl);
        }
    }
}
