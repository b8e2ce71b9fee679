/*
 * Serializable holder for a ranking: one optional entry for the current user plus a list of
 * entries, both of the nested ToptenDTO type. The list getter creates an empty list on demand, so
 * callers can iterate it without a null check, while the single entry may still be null.
 */
package com.ixvera.magic.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankingListBean implements Serializable {
    private ToptenDTO myself;
    /**
     * Set through setTopten and read through getTopList, so the setter name and getter name point
     * to different property names.
     */
    private List<ToptenDTO> topList;

    public ToptenDTO getMyself() {
        return myself;
    }

    public void setMyself(ToptenDTO myself) {
        this.myself = myself;
    }

    /**
     * Never returns null: when the field is null it stores a new empty ArrayList and returns that
     * same list, so adding to the result changes this bean; setTopten(null) resets it to be
     * recreated on the next call.
     */
    public List<ToptenDTO> getTopList() {
        if (topList == null) {
            topList=new ArrayList<>();
        }
        return topList;
    }

    /**
     * The list passed in is stored as is, so for the bean to serialize, its List implementation
     * and contents must also be Serializable.
     */
    public void setTopten(List<ToptenDTO> topten) {
        this.topList = topten;
    }


    /**
     * Serializable so it can travel inside a serialized RankingListBean; rank is a String while
     * num and consumeCount are ints that read 0 when unset.
     */
    public static class ToptenDTO implements Serializable {
        private String nickname;
        private int inviteUserId;
        private String avatar;
        private int num;
        private int id;
        private int consumeCount;
        private String rank;

        public int getInviteUserId() {
            return inviteUserId;
        }

        public void setInviteUserId(int inviteUserId) {
            this.inviteUserId = inviteUserId;
        }


        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }


        public int getConsumeCount() {
            return consumeCount;
        }

        public void setConsumeCount(int consumeCount) {
            this.consumeCount = consumeCount;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
