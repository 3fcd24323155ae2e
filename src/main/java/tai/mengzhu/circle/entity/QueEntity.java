/*
 * Holds one multiple-choice quiz question and ships two fixed question banks built in code.
 * getData builds questions 1 to 20 and getData2 builds questions 21 to 40. Each builder creates an
 * empty instance, assigns its public fields one by one and adds it to a fresh ArrayList, so
 * callers get new objects on every call and nothing here writes them to the database. The three
 * boolean checks classify a question: isJudge looks at whether the last two options are blank,
 * while isSingle and isMulti read the numeric Type code, which neither builder sets.
 */
package tai.mengzhu.circle.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets LitePal persist instances, with the public fields below as the
 * stored values; the class keeps no other state.
 */
public class QueEntity extends LitePalSupport {

    /**
     * Question number; in the built-in banks it runs 1 to 20 in getData and 21 to 40 in getData2,
     * with no gaps or repeats across the two.
     */
    public int ID;
    /**
     * Kind code read by isSingle (2) and isMulti (3); the constructor and both builders leave it
     * at the int default 0, so for those objects both checks return false unless a caller sets it
     * afterwards.
     */
    public int Type;
    /**
     * Image reference for the question; every built-in entry assigns it explicitly rather than
     * leaving it null.
     */
    public String img;
    /**
     * Question text; both builders fill it from literals, so it is never null for the built-in
     * entries.
     */
    public String Question;
    /**
     * Option texts in order; isJudge treats the question as a two-option one when An3 and An4 are
     * both null or empty, whatever An1 and An2 hold.
     */
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    /**
     * Correct option stored as a letter string; the built-in data uses only A, B, C or D, and
     * nothing in this class checks it against the option fields.
     */
    public String AnswerTrue;

    /**
     * @param ID: 题目序号
     * @param img：图片
     * @param Question：问题描述
     * @param answerStr1：选项1
     * @param answerStr2：选项2
     * @param answerStr3：选项3
     * @param answerStr4：选项4
     * @param AnswerTrue：正确答案
     */
    public QueEntity(int ID,
                     String img,
                     String Question,
                     String answerStr1,
                     String answerStr2,
                     String answerStr3,
                     String answerStr4,
                     String AnswerTrue) {

        // Copies each argument straight into its field with no checks, so null or empty strings
        // are stored as given; Type is not a parameter and stays 0.
        this.ID = ID;
        this.img = img;
        this.Question = Question;
        this.An1 = answerStr1;
        this.An2 = answerStr2;
        this.An3 = answerStr3;
        this.An4 = answerStr4;
        this.AnswerTrue = AnswerTrue;
    }

    /**
     * No-argument constructor used by both builders, which fill every field except Type
     * afterwards.
     */
    public QueEntity() {
    }

    /**
     * Builds the first bank: 20 questions with IDs 1 to 20, each with four non-empty options, so
     * isJudge is false for every one of them.
     */
    public static List<QueEntity> getData() {
        // A new list per call, so changes a caller makes to the list or its items do not reach
        // later calls.
        List<QueEntity> dataList = new ArrayList<>();

        // Each entry follows the same pattern: create, set ID, img, text, four options and answer
        // letter, then append; list order matches ID order.
        QueEntity que1 = new QueEntity();
        que1.ID = 1;
        que1.img = "";
        que1.Question = "购买明星周边时发现是盗版，应该如何维权？";
        que1.An1 = "自认倒霉";
        que1.An2 = "联系卖家理论";
        que1.An3 = "向平台投诉或向版权部门举报";
        que1.An4 = "在社交平台曝光卖家";
        que1.AnswerTrue = "C";
        dataList.add(que1);

        QueEntity que2 = new QueEntity();
        que2.ID = 2;
        que2.img = "";
        que2.Question = "私自拍摄明星未公开行程并售卖照片，可能面临什么后果？";
        que2.An1 = "仅需删除照片";
        que2.An2 = "可能被追究侵犯隐私权和肖像权";
        que2.An3 = "不会有任何法律责任";
        que2.An4 = "会被明星粉丝攻击";
        que2.AnswerTrue = "B";
        dataList.add(que2);

        QueEntity que3 = new QueEntity();
        que3.ID = 3;
        que3.img = "";
        que3.Question = "明星代言虚假广告，消费者可以要求明星承担什么责任？";
        que3.An1 = "无需承担责任";
        que3.An2 = "仅需道歉";
        que3.An3 = "与商家承担连带责任";
        que3.An4 = "只需停止代言";
        que3.AnswerTrue = "C";
        dataList.add(que3);

        QueEntity que4 = new QueEntity();
        que4.ID = 4;
        que4.img = "";
        que4.Question = "组织粉丝集资应遵守以下哪项规定？";
        que4.An1 = "可以随意使用集资款";
        que4.An2 = "无需公开账目";
        que4.An3 = "需签订书面协议并定期公开账目";
        que4.An4 = "集资款可以据为己有";
        que4.AnswerTrue = "C";
        dataList.add(que4);

        QueEntity que5 = new QueEntity();
        que5.ID = 5;
        que5.img = "";
        que5.Question = "以下哪种行为属于侵犯明星名誉权？";
        que5.An1 = "发表真实的明星负面新闻";
        que5.An2 = "捏造事实诋毁明星";
        que5.An3 = "对明星作品进行批评";
        que5.An4 = "转发明星官方公告";
        que5.AnswerTrue = "B";
        dataList.add(que5);

        QueEntity que6 = new QueEntity();
        que6.ID = 6;
        que6.img = "";
        que6.Question = "购买明星签名商品后发现是伪造的，卖家可能构成什么违法行为？";
        que6.An1 = "不构成违法";
        que6.An2 = "仅需退款";
        que6.An3 = "可能构成欺诈或销售假冒注册商标商品罪";
        que6.An4 = "属于民事纠纷，不涉及犯罪";
        que6.AnswerTrue = "C";
        dataList.add(que6);

        QueEntity que7 = new QueEntity();
        que7.ID = 7;
        que7.img = "";
        que7.Question = "粉丝为明星应援购买大量应援物，剩余物品转售是否合法？";
        que7.An1 = "只要不盈利就合法";
        que7.An2 = "无论是否盈利都合法";
        que7.An3 = "若涉及版权问题可能违法";
        que7.An4 = "只有明星本人可以转卖";
        que7.AnswerTrue = "C";
        dataList.add(que7);

        QueEntity que8 = new QueEntity();
        que8.ID = 8;
        que8.img = "";
        que8.Question = "在网上公开明星私人联系方式（如手机号）可能触犯什么法律？";
        que8.An1 = "不违法";
        que8.An2 = "侵犯个人信息罪";
        que8.An3 = "仅需道歉";
        que8.An4 = "属于道德问题";
        que8.AnswerTrue = "B";
        dataList.add(que8);

        QueEntity que9 = new QueEntity();
        que9.ID = 9;
        que9.img = "";
        que9.Question = "明星后援会未经授权使用明星照片制作周边并售卖，侵犯了明星的什么权利？";
        que9.An1 = "名誉权";
        que9.An2 = "肖像权";
        que9.An3 = "隐私权";
        que9.An4 = "著作权";
        que9.AnswerTrue = "B";
        dataList.add(que9);

        QueEntity que10 = new QueEntity();
        que10.ID = 10;
        que10.img = "";
        que10.Question = "以下哪种行为不涉及法律风险？";
        que10.An1 = "在演唱会现场拍摄视频用于个人纪念";
        que10.An2 = "将拍摄的演唱会视频上传至网络";
        que10.An3 = "售卖拍摄的演唱会视频";
        que10.An4 = "未经授权制作演唱会盗版光盘";
        que10.AnswerTrue = "A";
        dataList.add(que10);

        QueEntity que11 = new QueEntity();
        que11.ID = 11;
        que11.img = "";
        que11.Question = "粉丝集资购买礼物送给明星，集资款使用后剩余资金应如何处理？";
        que11.An1 = "由组织者随意支配";
        que11.An2 = "必须退还参与者";
        que11.An3 = "捐赠给慈善机构无需告知参与者";
        que11.An4 = "组织者可以自行留下";
        que11.AnswerTrue = "B";
        dataList.add(que11);

        QueEntity que12 = new QueEntity();
        que12.ID = 12;
        que12.img = "";
        que12.Question = "在社交媒体上辱骂明星可能面临什么法律后果？";
        que12.An1 = "无需承担责任";
        que12.An2 = "可能被起诉侵犯名誉权";
        que12.An3 = "只会被平台封号";
        que12.An4 = "仅需删除言论";
        que12.AnswerTrue = "B";
        dataList.add(que12);

        QueEntity que13 = new QueEntity();
        que13.ID = 13;
        que13.img = "";
        que13.Question = "以下哪种情况属于合理使用明星肖像？";
        que13.An1 = "用于商业广告";
        que13.An2 = "新闻报道中不可避免地使用";
        que13.An3 = "制作明星表情包盈利";
        que13.An4 = "未经授权用于产品包装";
        que13.AnswerTrue = "B";
        dataList.add(que13);

        QueEntity que14 = new QueEntity();
        que14.ID = 14;
        que14.img = "";
        que14.Question = "明星工作室泄露粉丝个人信息应承担什么责任？";
        que14.An1 = "无需承担责任";
        que14.An2 = "仅需道歉";
        que14.An3 = "可能承担民事赔偿或行政处罚";
        que14.An4 = "只有粉丝自愿提供才需负责";
        que14.AnswerTrue = "C";
        dataList.add(que14);

        QueEntity que15 = new QueEntity();
        que15.ID = 15;
        que15.img = "";
        que15.Question = "模仿明星声音制作广告是否侵权？";
        que15.An1 = "不侵权";
        que15.An2 = "可能侵犯声音权";
        que15.An3 = "只要不盈利就不侵权";
        que15.An4 = "仅需获得明星口头同意";
        que15.AnswerTrue = "B";
        dataList.add(que15);

        QueEntity que16 = new QueEntity();
        que16.ID = 16;
        que16.img = "";
        que16.Question = "粉丝制作明星同人小说并发布到网络，可能涉及什么法律问题？";
        que16.An1 = "不涉及任何问题";
        que16.An2 = "可能侵犯明星姓名权或名誉权";
        que16.An3 = "只有出版才会侵权";
        que16.An4 = "只要不盈利就合法";
        que16.AnswerTrue = "B";
        dataList.add(que16);

        QueEntity que17 = new QueEntity();
        que17.ID = 17;
        que17.img = "";
        que17.Question = "以下哪种行为属于合理追星？";
        que17.An1 = "跟踪明星私人行程";
        que17.An2 = "在机场拥堵影响公共秩序";
        que17.An3 = "购买正版专辑支持";
        que17.An4 = "在明星住所附近蹲守";
        que17.AnswerTrue = "C";
        dataList.add(que17);

        QueEntity que18 = new QueEntity();
        que18.ID = 18;
        que18.img = "";
        que18.Question = "明星粉丝后援会是否需要进行注册？";
        que18.An1 = "不需要，随意组织";
        que18.An2 = "必须注册为公司";
        que18.An3 = "若涉及集资等活动可能需要注册为合法组织";
        que18.An4 = "只需在社交平台备案";
        que18.AnswerTrue = "C";
        dataList.add(que18);

        QueEntity que19 = new QueEntity();
        que19.ID = 19;
        que19.img = "";
        que19.Question = "传播明星未公开的恋情等私人生活信息可能侵犯其什么权利？";
        que19.An1 = "肖像权";
        que19.An2 = "隐私权";
        que19.An3 = "著作权";
        que19.An4 = "商标权";
        que19.AnswerTrue = "B";
        dataList.add(que19);

        QueEntity que20 = new QueEntity();
        que20.ID = 20;
        que20.img = "";
        que20.Question = "购买明星演唱会门票后转售高价票（黄牛行为）是否违法？";
        que20.An1 = "不违法";
        que20.An2 = "可能违反治安管理处罚法或刑法";
        que20.An3 = "仅需被主办方禁止入场";
        que20.An4 = "只要双方自愿就合法";
        que20.AnswerTrue = "B";
        dataList.add(que20);

        // Returns the 20-item list; together with getData2 the two banks hold 40 questions.
        return dataList;
    }

    /**
     * Builds the second bank of 20 questions with IDs 21 to 40 in the same create, fill and append
     * pattern as getData; it shares no objects or list with getData.
     */
    public static List<QueEntity> getData2() {
        List<QueEntity> dataList = new ArrayList<>();

        // IDs here start at 21, continuing directly from the last ID that getData builds.
        QueEntity que21 = new QueEntity();
        que21.ID = 21;
        que21.img = "";
        que21.Question = "以下哪位爱豆是通过《偶像练习生》第一季C位出道的？";
        que21.An1 = "蔡徐坤";
        que21.An2 = "陈立农";
        que21.An3 = "范丞丞";
        que21.An4 = "朱正廷";
        que21.AnswerTrue = "A";
        dataList.add(que21);

        QueEntity que22 = new QueEntity();
        que22.ID = 22;
        que22.img = "";
        que22.Question = "韩国女子组合BLACKPINK的成员不包括以下哪位？";
        que22.An1 = "Jisoo";
        que22.An2 = "Rosé";
        que22.An3 = "Momo";
        que22.An4 = "Lisa";
        que22.AnswerTrue = "C";
        dataList.add(que22);

        QueEntity que23 = new QueEntity();
        que23.ID = 23;
        que23.img = "";
        que23.Question = "中国男团UNINE的队长是谁？";
        que23.An1 = "李汶翰";
        que23.An2 = "李振宁";
        que23.An3 = "姚明明";
        que23.An4 = "嘉羿";
        que23.AnswerTrue = "A";
        dataList.add(que23);

        QueEntity que24 = new QueEntity();
        que24.ID = 24;
        que24.img = "";
        que24.Question = "以下哪个是粉丝为偶像加油助威时常用的荧光棒品牌？";
        que24.An1 = "应援棒";
        que24.An2 = "爱丽棒";
        que24.An3 = "克拉棒";
        que24.An4 = "以上都是";
        que24.AnswerTrue = "D";
        dataList.add(que24);

        QueEntity que25 = new QueEntity();
        que25.ID = 25;
        que25.img = "";
        que25.Question = "饭圈用语“本命”指的是？";
        que25.An1 = "粉丝最讨厌的偶像";
        que25.An2 = "粉丝最喜欢的偶像";
        que25.An3 = "偶像的本名";
        que25.An4 = "偶像的代表作";
        que25.AnswerTrue = "B";
        dataList.add(que25);

        QueEntity que26 = new QueEntity();
        que26.ID = 26;
        que26.img = "";
        que26.Question = "以下哪位是韩国男子组合BTS（防弹少年团）的成员？";
        que26.An1 = "Jungkook";
        que26.An2 = "Taemin";
        que26.An3 = "Kai";
        que26.An4 = "Baekhyun";
        que26.AnswerTrue = "A";
        dataList.add(que26);

        QueEntity que27 = new QueEntity();
        que27.ID = 27;
        que27.img = "";
        que27.Question = "中国女团SNH48的总决选“神七”指的是？";
        que27.An1 = "七位颜值最高的成员";
        que27.An2 = "七位舞蹈最好的成员";
        que27.An3 = "七位人气最高的成员";
        que27.An4 = "七位年龄最小的成员";
        que27.AnswerTrue = "C";
        dataList.add(que27);

        QueEntity que28 = new QueEntity();
        que28.ID = 28;
        que28.img = "";
        que28.Question = "以下哪部是肖战和王一博主演的耽改剧？";
        que28.An1 = "《山河令》";
        que28.An2 = "《陈情令》";
        que28.An3 = "《皓衣行》";
        que28.An4 = "《镇魂》";
        que28.AnswerTrue = "B";
        dataList.add(que28);

        QueEntity que29 = new QueEntity();
        que29.ID = 29;
        que29.img = "";
        que29.Question = "饭圈用语“爬墙”的意思是？";
        que29.An1 = "粉丝翻墙去国外追星";
        que29.An2 = "粉丝不再喜欢某个偶像，转而喜欢其他偶像";
        que29.An3 = "粉丝组织线下活动";
        que29.An4 = "粉丝购买偶像周边";
        que29.AnswerTrue = "B";
        dataList.add(que29);

        QueEntity que30 = new QueEntity();
        que30.ID = 30;
        que30.img = "";
        que30.Question = "日本偶像团体岚（Arashi）的成员不包括以下哪位？";
        que30.An1 = "大野智";
        que30.An2 = "二宫和也";
        que30.An3 = "松本润";
        que30.An4 = "山田凉介";
        que30.AnswerTrue = "D";
        dataList.add(que30);

        QueEntity que31 = new QueEntity();
        que31.ID = 31;
        que31.img = "";
        que31.Question = "以下哪位是中国内地男歌手，曾参加《快乐男声》并获得全国总冠军？";
        que31.An1 = "华晨宇";
        que31.An2 = "张杰";
        que31.An3 = "魏晨";
        que31.An4 = "苏醒";
        que31.AnswerTrue = "A";
        dataList.add(que31);

        QueEntity que32 = new QueEntity();
        que32.ID = 32;
        que32.img = "";
        que32.Question = "韩国女团TWICE的成员娜琏来自哪个国家？";
        que32.An1 = "韩国";
        que32.An2 = "日本";
        que32.An3 = "中国";
        que32.An4 = "泰国";
        que32.AnswerTrue = "A";
        dataList.add(que32);

        QueEntity que33 = new QueEntity();
        que33.ID = 33;
        que33.img = "";
        que33.Question = "饭圈用语“打投”指的是？";
        que33.An1 = "打架斗殴";
        que33.An2 = "投票支持偶像";
        que33.An3 = "购买偶像代言产品";
        que33.An4 = "制作偶像周边";
        que33.AnswerTrue = "B";
        dataList.add(que33);

        QueEntity que34 = new QueEntity();
        que34.ID = 34;
        que34.img = "";
        que34.Question = "以下哪位是中国女演员，曾出演《花千骨》《有翡》等剧？";
        que34.An1 = "杨幂";
        que34.An2 = "赵丽颖";
        que34.An3 = "刘诗诗";
        que34.An4 = "Angelababy";
        que34.AnswerTrue = "B";
        dataList.add(que34);

        QueEntity que35 = new QueEntity();
        que35.ID = 35;
        que35.img = "";
        que35.Question = "韩国男团EXO的成员D.O.的本名是什么？";
        que35.An1 = "金俊勉";
        que35.An2 = "都暻秀";
        que35.An3 = "金钟仁";
        que35.An4 = "边伯贤";
        que35.AnswerTrue = "B";
        dataList.add(que35);

        QueEntity que36 = new QueEntity();
        que36.ID = 36;
        que36.img = "";
        que36.Question = "以下哪项是粉丝为偶像举办的线下应援活动？";
        que36.An1 = "生日大屏";
        que36.An2 = "快闪";
        que36.An3 = "接机";
        que36.An4 = "以上都是";
        que36.AnswerTrue = "D";
        dataList.add(que36);

        QueEntity que37 = new QueEntity();
        que37.ID = 37;
        que37.img = "";
        que37.Question = "中国男团时代少年团的成员不包括以下哪位？";
        que37.An1 = "马嘉祺";
        que37.An2 = "丁程鑫";
        que37.An3 = "黄明昊";
        que37.An4 = "刘耀文";
        que37.AnswerTrue = "C";
        dataList.add(que37);

        QueEntity que38 = new QueEntity();
        que38.ID = 38;
        que38.img = "";
        que38.Question = "饭圈用语“本命一位”的意思是？";
        que38.An1 = "粉丝最喜欢的偶像";
        que38.An2 = "偶像的排名第一位";
        que38.An3 = "粉丝支持的所有偶像";
        que38.An4 = "偶像的第一个舞台";
        que38.AnswerTrue = "A";
        dataList.add(que38);

        QueEntity que39 = new QueEntity();
        que39.ID = 39;
        que39.img = "";
        que39.Question = "以下哪位是韩国女歌手，被誉为“K-pop女王”？";
        que39.An1 = "金泰妍";
        que39.An2 = "李孝利";
        que39.An3 = "BoA";
        que39.An4 = "孙艺珍";
        que39.AnswerTrue = "C";
        dataList.add(que39);

        QueEntity que40 = new QueEntity();
        que40.ID = 40;
        que40.img = "";
        que40.Question = "中国男歌手张艺兴的艺名是什么？";
        que40.An1 = "LAY";
        que40.An2 = "Kris";
        que40.An3 = "Luhan";
        que40.An4 = "Tao";
        que40.AnswerTrue = "A";
        dataList.add(que40);

        // Returns the second list; because its IDs continue from the first bank, a caller can
        // concatenate the two lists without ID clashes.
        return dataList;
    }

    /**
     * Plain getter for the public field; it returns null if nothing was assigned, which only
     * happens for objects made with the no-argument constructor and left unfilled.
     */
    public String getAnswerTrue() {
        return AnswerTrue;
    }

    /**
     * Plain setter with no validation, so any string, including null or a letter outside A to D,
     * replaces the stored answer.
     */
    public void setAnswerTrue(String answerTrue) {
        this.AnswerTrue = answerTrue;
    }

    /**
     * TextUtils.isEmpty counts both null and a zero-length string as empty, so a question with
     * only An1 and An2 set returns true, while one blank option out of the two is not enough. Type
     * plays no part here, so a question can be reported true by this and by isSingle or isMulti at
     * once.
     */
    public boolean isJudge() {
        return TextUtils.isEmpty(An3) && TextUtils.isEmpty(An4);
    }

    /**
     * True only when Type is exactly 2; with the default 0 left by the constructor and the
     * builders it returns false.
     */
    public boolean isSingle() {
        return 2 == Type;
    }

    /**
     * True only when Type is exactly 3; putting the constant first makes no difference for an int
     * field, and the default 0 makes this false for all built-in questions.
     */
    public boolean isMulti() {
        return 3 == Type;
    }
}
