/*
 * Holds a list of VideoInfo records and the nested UserInfo and ShopInfo types. VideoInfo is one
 * wide shape that every adapter shown here binds from, each reading a different subset.
 * AdapterRecruitment reads the metaJob fields, and AdapterTake the metaRunning coordinates, tags
 * and address. AdapterVisit reads the metaShop fields and serviceList, and AdapterSchool the
 * thumbnail and metaKindergarten fields. The video, travel and message adapters use showImage,
 * firstVideo, commentCount, text, created and user. A field never assigned keeps the Java default:
 * null for objects, 0.0 for the two doubles.
 */
package com.example.countrybuild.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends the empty BaseListEntity, so the list is the only data here.
 */
public class VideoEntity extends BaseListEntity {

    /**
     * Null until setList is called. The adapters take the VideoInfo elements directly, not this
     * wrapper.
     */
    private List<VideoInfo> list;

    public List<VideoInfo> getList() {
        return list;
    }

    public void setList(List<VideoInfo> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so every instance is bound to an enclosing VideoEntity. Code
     * outside needs outer.new VideoInfo() to build one.
     */
    public class VideoInfo implements Serializable {
        private String id;

        /**
         * Unlike metaRunningLatitude, these coordinates are Strings. A LatLng needs doubles, so
         * they must be parsed before use.
         */
        public String getMetaPubLatitude() {
            return metaPubLatitude;
        }

        public void setMetaPubLatitude(String metaPubLatitude) {
            this.metaPubLatitude = metaPubLatitude;
        }

        public String getMetaPubLongitude() {
            return metaPubLongitude;
        }

        public void setMetaPubLongitude(String metaPubLongitude) {
            this.metaPubLongitude = metaPubLongitude;
        }

        private String metaPubLatitude;
        private String metaPubLongitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Shown as-is by AdapterTravel and VideoAdapter; neither this class nor those adapters
         * parse or format it.
         */
        private String created;
        private String detailUrl;
        private String title;
        /**
         * A relative path that AdapterTravel, AdapterVideo and AdapterVisit join to the fixed
         * server host, so it must not begin with the host itself.
         */
        private String showImage;
        /**
         * The message body shown by VideoAdapter.
         */
        private String text;
        /**
         * A count carried as text. Any arithmetic on it would first need Integer.parseInt, which
         * throws on null or on non-digit text.
         */
        private String commentCount;
        /**
         * Passed to JzvdStd.setUp in AdapterVideo with no host prefix, unlike the image paths, so
         * it has to be a complete address.
         */
        private String firstVideo;
        /**
         * Only element 0 is read, by AdapterVisit, after checking for null and empty. Any other
         * reader needs the same check.
         */
        private List<ShopInfo> serviceList;
        /**
         * Supplies the avatar and nickname that AdapterTake and VideoAdapter read without a null
         * check.
         */
        private UserInfo user;
        private String metaPubSource;
        /**
         * AdapterVisit appends this to the tel: scheme to form the dial Uri, so the dialer
         * receives exactly this text as the number.
         */
        private String metaShopPhone;
        /**
         * The address AdapterVisit shows, taken from the shop rather than from its first service.
         */
        private String metaShopShopAddress;
        /**
         * This field, metaJobExperience and metaJobPartFull are joined with tabs into one
         * description line by AdapterRecruitment.
         */
        private String metaJobEducation;
        private String metaJobExperience;
        private String metaJobPartFull;
        private String metaJobSalary;
        private String metaJobCompanyName;
        /**
         * A head count kept as text, shown after a fixed label by AdapterRecruitment.
         */
        private String metaJobCompanyNumber;
        private String metaHouseTotalPrice;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        private String summary;

        public String getMetaHouseProjectValue() {
            return metaHouseProjectValue;
        }

        public void setMetaHouseProjectValue(String metaHouseProjectValue) {
            this.metaHouseProjectValue = metaHouseProjectValue;
        }

        private String metaHouseProjectValue;
        /**
         * Address and phone shown with label prefixes by AdapterSchool.
         */
        private String metaKindergartenAddress;
        private String metaKindergartenPhone;

        public String getMetaKindergartenAddress() {
            return metaKindergartenAddress;
        }

        public void setMetaKindergartenAddress(String metaKindergartenAddress) {
            this.metaKindergartenAddress = metaKindergartenAddress;
        }

        public String getMetaKindergartenPhone() {
            return metaKindergartenPhone;
        }

        public void setMetaKindergartenPhone(String metaKindergartenPhone) {
            this.metaKindergartenPhone = metaKindergartenPhone;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFirstVideo() {
            return firstVideo;
        }

        public void setFirstVideo(String firstVideo) {
            this.firstVideo = firstVideo;
        }

        /**
         * A path relative to the server host, shown by AdapterSchool, the home banner and image list,
         * and handed to ActivityWeb as the page's picture. The other image adapters use showImage.
         */
        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        private String thumbnail;
        /**
         * Primitive doubles, unlike the String metaPub coordinates, so AdapterTake passes them
         * straight to a LatLng. If never set, both are 0.0, a point on the equator at the prime
         * meridian, and the displayed distance is measured to it.
         */
        private double metaRunningLatitude;
        private double metaRunningLongitude;
        private String articleId;
        /**
         * Tags and address are shown as labelled text by AdapterTake.
         */
        private String metaRunningTags;
        private String metaRunningAddr;
        private String metaRunningPhone;
        private String metaRunningStars;
        private String metaRunningServiceTyp;

        public double getMetaRunningLatitude() {
            return metaRunningLatitude;
        }

        public void setMetaRunningLatitude(double metaRunningLatitude) {
            this.metaRunningLatitude = metaRunningLatitude;
        }

        public double getMetaRunningLongitude() {
            return metaRunningLongitude;
        }

        public void setMetaRunningLongitude(double metaRunningLongitude) {
            this.metaRunningLongitude = metaRunningLongitude;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getMetaRunningTags() {
            return metaRunningTags;
        }

        public void setMetaRunningTags(String metaRunningTags) {
            this.metaRunningTags = metaRunningTags;
        }

        public String getMetaRunningAddr() {
            return metaRunningAddr;
        }

        public void setMetaRunningAddr(String metaRunningAddr) {
            this.metaRunningAddr = metaRunningAddr;
        }

        public String getMetaRunningPhone() {
            return metaRunningPhone;
        }

        public void setMetaRunningPhone(String metaRunningPhone) {
            this.metaRunningPhone = metaRunningPhone;
        }

        public String getMetaRunningStars() {
            return metaRunningStars;
        }

        public void setMetaRunningStars(String metaRunningStars) {
            this.metaRunningStars = metaRunningStars;
        }

        public String getMetaRunningServiceTyp() {
            return metaRunningServiceTyp;
        }

        public void setMetaRunningServiceTyp(String metaRunningServiceTyp) {
            this.metaRunningServiceTyp = metaRunningServiceTyp;
        }

        /**
         * Returns the nested UserInfo, or null when none was set.
         */
        public UserInfo getUser() {
            return user;
        }

        public void setUser(UserInfo user) {
            this.user = user;
        }

        public String getMetaPubSource() {
            return metaPubSource;
        }

        public void setMetaPubSource(String metaPubSource) {
            this.metaPubSource = metaPubSource;
        }

        public String getMetaShopPhone() {
            return metaShopPhone;
        }

        public void setMetaShopPhone(String metaShopPhone) {
            this.metaShopPhone = metaShopPhone;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this
         * record.
         */
        public List<ShopInfo> getServiceList() {
            return serviceList;
        }

        public void setServiceList(List<ShopInfo> serviceList) {
            this.serviceList = serviceList;
        }

        public String getMetaShopShopAddress() {
            return metaShopShopAddress;
        }

        public void setMetaShopShopAddress(String metaShopShopAddress) {
            this.metaShopShopAddress = metaShopShopAddress;
        }

        public String getMetaJobEducation() {
            return metaJobEducation;
        }

        public void setMetaJobEducation(String metaJobEducation) {
            this.metaJobEducation = metaJobEducation;
        }

        public String getMetaJobExperience() {
            return metaJobExperience;
        }

        public void setMetaJobExperience(String metaJobExperience) {
            this.metaJobExperience = metaJobExperience;
        }

        public String getMetaJobPartFull() {
            return metaJobPartFull;
        }

        public void setMetaJobPartFull(String metaJobPartFull) {
            this.metaJobPartFull = metaJobPartFull;
        }

        public String getMetaJobSalary() {
            return metaJobSalary;
        }

        public void setMetaJobSalary(String metaJobSalary) {
            this.metaJobSalary = metaJobSalary;
        }

        public String getMetaJobCompanyName() {
            return metaJobCompanyName;
        }

        public void setMetaJobCompanyName(String metaJobCompanyName) {
            this.metaJobCompanyName = metaJobCompanyName;
        }

        public String getMetaJobCompanyNumber() {
            return metaJobCompanyNumber;
        }

        public void setMetaJobCompanyNumber(String metaJobCompanyNumber) {
            this.metaJobCompanyNumber = metaJobCompanyNumber;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getMetaHouseTotalPrice() {
            return metaHouseTotalPrice;
        }

        public void setMetaHouseTotalPrice(String metaHouseTotalPrice) {
            this.metaHouseTotalPrice = metaHouseTotalPrice;
        }
    }

    /**
     * A non-static inner class like VideoInfo. It holds the avatar path and nickname that
     * AdapterTake and VideoAdapter display.
     */
    public class UserInfo implements Serializable {
        /**
         * A relative path that both adapters join to the fixed server host and circle-crop through
         * Glide.
         */
        private String avatar;
        private String originalAvatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getOriginalAvatar() {
            return originalAvatar;
        }

        public void setOriginalAvatar(String originalAvatar) {
            this.originalAvatar = originalAvatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * One service of a shop; AdapterVisit shows only the first entry of a VideoInfo's serviceList.
     */
    public class ShopInfo implements Serializable {
        private String title;
        /**
         * Shown after a fixed label with a yuan sign, beside metaSvcShopPrice, which AdapterVisit
         * prints as the main price.
         */
        private String metaSvcPrice;
        private String metaSvcSvcType;
        private String metaSvcShopPrice;
        /**
         * Shown unchanged in tv_time by AdapterVisit.
         */
        private String modified;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMetaSvcPrice() {
            return metaSvcPrice;
        }

        public void setMetaSvcPrice(String metaSvcPrice) {
            this.metaSvcPrice = metaSvcPrice;
        }

        public String getMetaSvcSvcType() {
            return metaSvcSvcType;
        }

        public void setMetaSvcSvcType(String metaSvcSvcType) {
            this.metaSvcSvcType = metaSvcSvcType;
        }

        public String getMetaSvcShopPrice() {
            return metaSvcShopPrice;
        }

        public void setMetaSvcShopPrice(String metaSvcShopPrice) {
            this.metaSvcShopPrice = metaSvcShopPrice;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }
    }
}
