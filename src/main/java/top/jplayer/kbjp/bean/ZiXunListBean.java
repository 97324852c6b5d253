/*
 * Holds a response whose data is a list of entries, each usable as a multi-item list row. Each
 * entry carries nested allList blocks, which are themselves multi-item rows, and an imageurls
 * list.
 */
package top.jplayer.kbjp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class ZiXunListBean extends BaseBean {

    public Object extra;
    public Object curson;
    public Object erros;
    public List<DataBean> data;

    public static class DataBean implements MultiItemEntity {

        public String channelName;
        public String channelId;
        public String title;
        public boolean havePic;
        public String pubDate;
        public String source;
        public String img;
        public Object link;
        public String id;
        public List<AllListBean> allList;
        public List<ImageurlsBean> imageurls;
        /**
         * Starts at 0, so every entry reports view type 0 unless a caller changes it.
         */
        public int itemType = 0;

        @Override public int getItemType() {
            return itemType;
        }

        public static class AllListBean implements MultiItemEntity {

            public String type;
            public String text;
            public ImageBeanBean imageBean;

            @Override public int getItemType() {
                // Parses type as the view type; for example "2" gives 2. A null or non-numeric
                // type throws NumberFormatException.
                return Integer.parseInt(type);
            }

            public static class ImageBeanBean {

                public int height;
                public int width;
                public String url;
            }
        }

        /**
         * Same three fields as ImageBeanBean but a separate class.
         */
        public static class ImageurlsBean {

            public int height;
            public int width;
            public String url;
        }
    }
}
