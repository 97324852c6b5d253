/*
 * Holds a response whose data groups a bank entry, an ali entry, an int amount and a list of
 * entries.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class MeApplyInfoBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public BankBean bank;
        public AliBean ali;
        public int amount;
        public List<ListBean> list;

        /**
         * BankBean, AliBean and ListBean declare the same seven fields but are distinct classes,
         * so one cannot be assigned to another without copying fields.
         */
        public static class BankBean {

            public String uaId;
            public String applyNum;
            public String applyType;
            public String userId;
            public String applyName;
            public String applyExtra;
            /**
             * remark is Object in all three classes; the other fields are Strings.
             */
            public Object remark;
        }

        public static class AliBean {

            public String uaId;
            public String applyNum;
            public String applyType;
            public String userId;
            public String applyName;
            public String applyExtra;
            public Object remark;
        }

        public static class ListBean {

            public String uaId;
            public String applyNum;
            public String applyType;
            public String userId;
            public String applyName;
            public String applyExtra;
            public Object remark;
        }
    }
}
