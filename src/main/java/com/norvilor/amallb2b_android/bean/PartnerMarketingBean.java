/*
 * Wraps one Data payload on BaseBean that holds two parallel groups of String fields, a base group
 * and a group suffixed Director. Each group has its own list of invitation entries. The lists use
 * two separate classes, InvitationFakes and InvitationFakesDirector, with the same three field
 * names except that redPacket is an int in one and a String in the other. Everything is stored and
 * returned as given, with no parsing, defaults or checks.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class PartnerMarketingBean extends BaseBean {

    /**
     * Null until setData runs; every Data getter call must be guarded by a null check on
     * getData().
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Only a holder: no getter computes anything from another field, so setting a base value never
     * changes its Director counterpart or the reverse.
     */
    public static class Data {

        /**
         * startTime and overTime are Strings; comparing them as times needs the caller to parse
         * them and to handle null.
         */
        private String startTime;
        private String overTime;
        /**
         * moneyToPeople, voucherToFriends, money and moneyFirst are Strings, so any arithmetic
         * needs parsing, which throws on null or non-numeric text.
         */
        private String moneyToPeople;
        private String voucherToFriends;
        private String money;
        private String moneyFirst;
        private String posterUrl;
        private String introduction;
        /**
         * The Director group matches some base fields by name, but it has no voucherToFriends,
         * money or introduction counterpart and adds rewardPolicyDirector and
         * policyExplainDirector.
         */
        private String startTimeDirector;
        private String overTimeDirector;
        private String moneyToPeopleDirector;
        private String moneyFirstDirector;
        private String posterUrlDirector;
        private String rewardPolicyDirector;
        private String policyExplainDirector;
        /**
         * Null until set; setInvitationFakes keeps the given list reference, so later edits to
         * that list show through the getter.
         */
        private List<InvitationFakes> invitationFakes;
        /**
         * Holds InvitationFakesDirector entries, a type distinct from InvitationFakes, so one loop
         * cannot walk both lists without handling each element type separately.
         */
        private List<InvitationFakesDirector> invitationFakesDirector;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public String getMoneyToPeople() {
            return moneyToPeople;
        }

        public void setMoneyToPeople(String moneyToPeople) {
            this.moneyToPeople = moneyToPeople;
        }

        public String getVoucherToFriends() {
            return voucherToFriends;
        }

        public void setVoucherToFriends(String voucherToFriends) {
            this.voucherToFriends = voucherToFriends;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoneyFirst() {
            return moneyFirst;
        }

        public void setMoneyFirst(String moneyFirst) {
            this.moneyFirst = moneyFirst;
        }

        public List<InvitationFakes> getInvitationFakes() {
            return invitationFakes;
        }

        public void setInvitationFakes(List<InvitationFakes> invitationFakes) {
            this.invitationFakes = invitationFakes;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getStartTimeDirector() {
            return startTimeDirector;
        }

        public void setStartTimeDirector(String startTimeDirector) {
            this.startTimeDirector = startTimeDirector;
        }

        public String getOverTimeDirector() {
            return overTimeDirector;
        }

        public void setOverTimeDirector(String overTimeDirector) {
            this.overTimeDirector = overTimeDirector;
        }

        public String getMoneyToPeopleDirector() {
            return moneyToPeopleDirector;
        }

        public void setMoneyToPeopleDirector(String moneyToPeopleDirector) {
            this.moneyToPeopleDirector = moneyToPeopleDirector;
        }

        public String getMoneyFirstDirector() {
            return moneyFirstDirector;
        }

        public void setMoneyFirstDirector(String moneyFirstDirector) {
            this.moneyFirstDirector = moneyFirstDirector;
        }

        public List<InvitationFakesDirector> getInvitationFakesDirector() {
            return invitationFakesDirector;
        }

        public void setInvitationFakesDirector(List<InvitationFakesDirector> invitationFakesDirector) {
            this.invitationFakesDirector = invitationFakesDirector;
        }

        public String getPosterUrlDirector() {
            return posterUrlDirector;
        }

        public void setPosterUrlDirector(String posterUrlDirector) {
            this.posterUrlDirector = posterUrlDirector;
        }

        public String getRewardPolicyDirector() {
            return rewardPolicyDirector;
        }

        public void setRewardPolicyDirector(String rewardPolicyDirector) {
            this.rewardPolicyDirector = rewardPolicyDirector;
        }

        public String getPolicyExplainDirector() {
            return policyExplainDirector;
        }

        public void setPolicyExplainDirector(String policyExplainDirector) {
            this.policyExplainDirector = policyExplainDirector;
        }

        /**
         * Entry type for invitationFakes; shares field names with InvitationFakesDirector but not
         * the redPacket type.
         */
        public static class InvitationFakes {

            private String invitationPeople;
            private String passiveInvitationPeople;
            /**
             * redPacket is an int here, so an unset value reads 0 rather than null, and that 0
             * cannot be told apart from an explicit zero.
             */
            private int redPacket;

            public String getInvitationPeople() {
                return invitationPeople;
            }

            public void setInvitationPeople(String invitationPeople) {
                this.invitationPeople = invitationPeople;
            }

            public String getPassiveInvitationPeople() {
                return passiveInvitationPeople;
            }

            public void setPassiveInvitationPeople(String passiveInvitationPeople) {
                this.passiveInvitationPeople = passiveInvitationPeople;
            }

            public int getRedPacket() {
                return redPacket;
            }

            public void setRedPacket(int redPacket) {
                this.redPacket = redPacket;
            }
        }

        /**
         * Same shape as InvitationFakes except for redPacket, which is a String here and so reads
         * null when unset.
         */
        public static class InvitationFakesDirector {

            private String invitationPeople;
            private String passiveInvitationPeople;
            /**
             * Copying a value from InvitationFakes needs String.valueOf, for example 5 becomes
             * "5"; the reverse needs Integer.parseInt, which throws on null or non-numeric text.
             */
            private String redPacket;

            public String getInvitationPeople() {
                return invitationPeople;
            }

            public void setInvitationPeople(String invitationPeople) {
                this.invitationPeople = invitationPeople;
            }

            public String getPassiveInvitationPeople() {
                return passiveInvitationPeople;
            }

            public void setPassiveInvitationPeople(String passiveInvitationPeople) {
                this.passiveInvitationPeople = passiveInvitationPeople;
            }

            public String getRedPacket() {
                return redPacket;
            }

            public void setRedPacket(String redPacket) {
                this.redPacket = redPacket;
            }
        }
    }
}
