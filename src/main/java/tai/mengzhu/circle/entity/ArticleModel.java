/*
 * Holds a simple serializable record for a news-style article entry (title, description, image
 * link, target path) and three static builders that return fixed, hard-coded lists of such
 * entries. Each builder creates a new list and fills it with five entries through the
 * four-argument constructor, so every entry in those lists has all four fields set. The builders
 * share no state, and calls can come in any order; the three lists together cover target paths
 * numbered 1 through 15 in a single folder.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so instances can be passed where a Serializable value is required; this
 * works because all four fields are Strings. The fields are public and mutable, so any holder of
 * an instance can change it.
 */
public class ArticleModel implements Serializable {

    /**
     * Headline text; every constructor sets it.
     */
    public String title;
    /**
     * Summary text; only the four-argument constructor sets it, so it stays null when either
     * shorter constructor is used.
     */
    public String des;
    /**
     * Absolute image address; left null by the two-argument constructor.
     */
    public String img;
    /**
     * Despite its name, the built-in lists store a relative path here, for example "a2/1.txt", not
     * a web address; a consumer must resolve it against its own base location.
     */
    public String url;

    /**
     * Minimal form; des and img remain null, so readers of those fields must handle null.
     */
    public ArticleModel(String title, String url){
        this.title = title;
        this.url = url;
    }

    /**
     * Leaves only des null.
     */
    public ArticleModel(String title, String img, String url){
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Full form used by every entry in the three static lists; the argument order is title, des,
     * img, url, and swapping two String arguments would compile silently.
     */
    public ArticleModel(String title, String des, String img, String url){
        this.title = title;
        this.des = des;
        this.img = img;
        this.url = url;
    }

    /**
     * First batch, with target paths a2/1.txt to a2/5.txt, added in that order. A new ArrayList is
     * returned on each call, so a caller that adds to or removes from it does not affect later
     * calls.
     */
    public static List<ArticleModel> getData() {
        // The variable name says category, but the list holds article entries.
        List<ArticleModel> categoryList = new ArrayList<>();
        categoryList.add(
                new ArticleModel(
                        "2025青春超燃明星演唱会（十堰站）6月29日12时正式开票啦",
                        "这个夏天，十堰的乐迷们将迎来一场无与伦比的音乐盛宴！2025青春超燃明星演唱会（十堰站）将于7月13日晚8点在湖北十堰市体育中心激情开唱。本次演唱会汇聚了华语乐坛多位实力与人气兼具的歌手，包括励志天后：张韶涵、天籁之音：黄霄雲，时代歌者：洛琦，唯美纯音：程响，实力唱将：石头，众星云集，必将为观众带来一场视听与心灵的双重震撼，超强阵容，打造青春超燃音乐狂欢夜",
                        "https://pics3.baidu.com/feed/18d8bc3eb13533fac016b526e0a9ef0f40345b9b.jpeg@f_auto?token=49f7f16ab7d61028e1aa5d4b1d62b2c7",
                        "a2/1.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "苏有朋北京演唱会，高圆圆、李明启“容嬷嬷”、陈子涵等前来助阵",
                        "苏有朋在北京首都体育馆举行演唱会，很多明星到场助阵，场面热闹非凡，人山人海，现场太震撼了！到场的有高圆圆、李明启、陈子涵，王大陆等等……都现身演唱会，为苏有朋加油助阵。",
                        "https://pics6.baidu.com/feed/50da81cb39dbb6fd061f21179d17a916972b3778.jpeg@f_auto?token=02f5316f30c562c6bdc8a51c97b21ee5",
                        "a2/2.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "下半年14位明星、团体青岛开演唱会！其他演艺活动2万多场次",
                        "6月20日，青岛市政府新闻办召开新闻发布会，介绍青岛市下半年文化演艺活动开展的相关情况。今年下半年，青岛市将策划推出各类文化演艺活动2万多场次，涵盖音乐节会、演艺演出、公共文化活动等多种类型，在丰富文化产品供给的同时，打造青岛旅游新热点，全面提升国际滨海旅游目的地形象。",
                        "https://pics0.baidu.com/feed/4afbfbedab64034f0ce5e57092ec4b3f0a551d5c.jpeg@f_auto?token=6a32f0761a8288af438fcbda357493c8",
                        "a2/3.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "150多只声扬音箱护航“天籁唱将，声动郴州”",
                        "在热情的呼声中，“天籁唱将 声动郴州”全明星演唱会在郴州市体育中心盛大开幕。张信哲、张靓颖、吴克群、叶世荣、何屹繁、陈乐基等实力唱将惊艳开唱，为郴州市民带来了一场精彩高燃的视听盛典。",
                        "https://pics4.baidu.com/feed/203fb80e7bec54e70a722f2130a1205e4ec26a9e.jpeg@f_auto?token=3a9766adb5cc96cbc4176125dcc54416",
                        "a2/4.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "定了！多位明星来广州开演唱会",
                        "为一场演唱会奔赴一座城“打飞的”“拉着拉杆箱看演出”是时下最受欢迎的放松方式之一最近，广州演唱会扎堆看看有没有你关注的",
                        "https://pics6.baidu.com/feed/9e3df8dcd100baa19f709429527ece1dc9fc2e45.jpeg@f_auto?token=f1a4a5f97390918571e8536b36c2a877",
                        "a2/5.txt")
        );
        // The returned list always has exactly five elements.
        return categoryList;
    }

    /**
     * Second batch, with target paths a2/6.txt to a2/10.txt; it is built the same way as getData
     * and returns another independent five-element list.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> categoryList = new ArrayList<>();
        categoryList.add(
                new ArticleModel(
                        "鹿晗患病质疑升级！邓超关晓彤举止太反常，本人多次被拍悄悄去医院！",
                        "鹿晗近期状态引发健康担忧：消瘦羸弱、眼神无光，与去年演唱会红发灵动形成鲜明对比；好友邓超节目中痛哭、连发动态反常互动，关晓彤颁奖礼落泪，种种迹象让粉丝揪心",
                        "https://pics4.baidu.com/feed/77094b36acaf2edd8d162dac698115f938019335.jpeg@f_auto?token=8e2e5ac7b5b0a1e403d1e51c606c6445",
                        "a2/6.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "王心凌首次回应：你们让女明星压力很大！",
                        "AI能做很多事，但可能代替不了“王心凌男孩”们怀着爱意，给偶像拍视频2月22日晚，42岁“甜蜜教主”王心凌在浙江宁波开唱。她在演唱会上“苦恼”表示，广大粉丝给自己拍的演唱会视频实在太高清了，“你们拍得很开心，但你知道其实女明星压力很大。”",
                        "https://pics6.baidu.com/feed/d439b6003af33a879ae9a5062f0961375243b58f.jpeg@f_auto?token=d19ca14c82f41d5a4daeec1bb069c5b8",
                        "a2/7.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "肖战王一博登顶沸点榜：流量时代的破局者",
                        "七年过去，\"博君一肖\"仍是内娱最锋利的流量双箭头——肖战用3D打印鞋楦征服米兰，王一博在巴黎打破百年竞业规则。当别人还在AI换脸时，他们早已把自己活成全能战士：话剧舞台打磨台词，赛车场上证明态度。真正的顶流，永远懂得与时代共舞。",
                        "https://pics5.baidu.com/feed/f11f3a292df5e0fe19c4ab186cbce5a75fdf7232.jpeg@f_auto?token=5717e6a2be5e5230d7515e4fc85f3d17",
                        "a2/8.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "孟子义自曝因太漂亮失去角色，网友：这理由太扯",
                        "\"漂亮有错吗？\"孟子义怒揭娱乐圈选角潜规则，因\"太美\"被拒的她如今凭实力逆袭，新剧爆火打脸偏见！当颜值成原罪，我们该反思的是行业对女演员的苛刻审判。",
                        "https://pics6.baidu.com/feed/9a504fc2d5628535d6cdbb6f749a62d6a6ef63d0.jpeg@f_auto?token=6b6d8c2b1c7f24ace591632f9cbbe04e",
                        "a2/9.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "虞书欣谈合作男星羞涩，三十不愿婚，揭示两大伴侣条件",
                        "虞书欣在真人秀中遭遇黄圣依妈妈犀利提问，面对合作男演员话题巧妙回避，展现高情商。30岁的她专注事业巅峰，坦言理想伴侣需无条件支持，与王鹤棣的\"棣欣引力\"仅限荧幕。甜妹外表下藏着野心，经济独立才是她的终极安全感。",
                        "https://pics1.baidu.com/feed/50da81cb39dbb6fd1a350baea442a008962b3746.jpeg@f_auto?token=077ece15719f11d67605f590dcb85e9a",
                        "a2/10.txt")
        );
        return categoryList;
    }

    /**
     * Third batch, with target paths a2/11.txt to a2/15.txt; five entries, each in a fresh list.
     */
    public static List<ArticleModel> getData3() {
        List<ArticleModel> categoryList = new ArrayList<>();
        categoryList.add(
                new ArticleModel(
                        "明星情侣官宣分手，结束18年恋情！曾共同主演《两小无猜》",
                        "据外媒，《两小无猜》主演玛丽昂·歌迪亚和吉约姆·卡内分手，结束18年恋情。据悉，今年49岁的女方与52岁的男方在2003年合作电影《两小无猜》后，于2007年开始约会，没有结婚，育有一儿一女。",
                        "https://pics1.baidu.com/feed/5243fbf2b2119313adf404b603b818c790238d95.jpeg@f_auto?token=28809d39eee11ffa87d011a67d9ed209",
                        "a2/11.txt")
        );
        // This entry's image address differs in shape from the others because it has no query
        // string, so code that parses image links should not assume one is present.
        categoryList.add(
                new ArticleModel(
                        "36岁知名女演员确诊！多位明星已“切除”，与饮食生活习惯有关",
                        "6月27日，36岁女演员颖儿发视频称“准备好和陪伴我30多年的胆囊说再见了”。从视频中可以得知颖儿因为肚子疼去医院检查，确诊胆结石，起初她选择保守治疗，还看过中医，因没有太大的好转，只好选择了胆囊切除手术。",
                        "https://pic.rmb.bdstatic.com/bjh/news/df7cc3729c1cdabe6517ebd553306696.jpeg", "a2/12.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "白玉兰奖后台明星采访生图来啦！宋佳靳东蒋欣蒋奇明都在",
                        "宋佳、靳东、蒋欣、蒋奇明、费振翔、滕丛丛……白玉兰奖后台明星采访生图，都是开心的表情，也有搞笑的，祝贺他们！",
                        "https://pics0.baidu.com/feed/b7003af33a87e9502d73a0f8de094153faf2b4fb.jpeg@f_auto?token=5f415fe9cc69b2e511aba3ccf32941e2",
                        "a2/13.txt")
        );
        categoryList.add(
                new ArticleModel(
                        "热搜第一！男明星被“榜一大姐”控诉“骗钱出轨”，公司发布声明",
                        "26日，一名自称是《逆爱》主演刘轩丞的“榜一大姐”网友称刘轩丞以恋爱为名诱导自己给他直播刷钱、私下转帐，甚至期间与前女友重新勾搭上，“拿我的钱去旅游，给我发现之后，死皮赖脸不还钱。” 网友要求刘轩丞归还直播实收的27.5万、私下转账等，称累计约30万。",
                        "https://pics6.baidu.com/feed/6f061d950a7b0208d496d10aeb06fdc3552cc8ea.jpeg@f_auto?token=5f0de4593a8740d174ea3a053a2b4a31",
                        "a2/14.txt")
        );
        // This image address carries one more query parameter than the others, so a parser that
        // splits on '&' sees two parameters here instead of one.
        categoryList.add(
                new ArticleModel(
                        "演员公会内地星榜公布，唐嫣谢娜杨超越一线，高圆圆马伊琍成二线",
                        "1月23日，演员公会发布了2021年中国内地线星榜，其中一线男明星有47位，赵文卓等实力派演员依旧与流量小生一样稳居一线。而一线女明星有28位，该名单却引发了不少争议。",
                        "https://pics5.baidu.com/feed/eaf81a4c510fd9f9a22cd73a14eb252d2934a4fc.jpeg@f_auto?token=daad20acfec3e341319b11d6164ce221&s=4A8A762341CEECEB1E5480D20000C0B2",
                        "a2/15.txt")
        );
        // Together with the other two builders, this gives 15 entries whose url suffixes run 1 to
        // 15 with no gaps or duplicates.
        return categoryList;
    }

}
