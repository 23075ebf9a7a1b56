/*
 * A Serializable bag of public fields that is passed in intents (the tests read it back as the
 * "model" extra), plus static builders of the built-in lists from constant tables. Each screen
 * fills only the fields it uses, so the others stay null or 0. The builders return new lists and
 * objects on every call.
 */
package one.day.sightseeing.entity;

import com.akwlyapp.akwly.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One item of the home list, the city grid, the article lists or a city's place list. */
public class DataModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final int[] PICS = {R.mipmap.pic_1, R.mipmap.pic_2, R.mipmap.pic_3, R.mipmap.pic_4};
    /**
     * The order of this array is the order of the grid; city i gets pic(i).
     */
    private static final String[] CITIES = {"三亚", "三沙", "惠州", "上海", "东莞", "中山", "临汾", "临沂",
            "云浮", "厦门", "文昌", "无锡", "日照", "昆明", "景德镇", "曲靖", "桂林", "泸州", "海口", "清远"};
    /** Home rows: title1, title2, article text. */
    private static final String[][] HOME = {
            {"海岛度假：三亚与海口", "阳光、沙滩与椰林", "海南四季温暖，三亚的海湾适合游泳潜水，海口骑楼老街能吃到地道的海南小吃。"},
            {"山水甲天下：桂林", "漓江竹筏慢慢游", "乘竹筏顺漓江而下，两岸青山倒映水中，象鼻山是桂林最有名的地标。"},
            {"太湖之畔：无锡", "鼋头渚赏樱", "春天鼋头渚樱花盛开，湖光开阔，再去灵山大佛看看太湖边的佛教文化。"},
            {"千年瓷都：景德镇", "动手做一只陶杯", "在古窑看柴窑烧瓷，到陶溪川逛创意市集，还能在工作室亲手拉坯。"},
            {"春城昆明", "滇池看海鸥", "昆明气候温和，冬天红嘴鸥飞到滇池过冬，城外的石林奇峰林立。"}};

    public String title, title1, title2, content, content1, city, place, province, miaoshu;
    /** Android drawable/mipmap resource ids, loaded with Glide. */
    public int image, image1, image2, image3, img;

    public String getContent() {
        return content;
    }

    /** Placeholder picture for index i, cycling through the four mipmaps. */
    public static int pic(int i) {
        // The index wraps, so pic(5) is PICS[1]; a negative index would throw.
        return PICS[i % PICS.length];
    }

    /** A short article page: title as heading, text as paragraph. */
    public static String html(String title, String text) {
        // Title and text are inserted as they are, with no escaping, so any markup in them is
        // kept.
        return "<h3>" + title + "</h3><p>" + text + "</p>";
    }

    /** The home rows: three images, two titles and content1 as HTML. */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        for (int i = 0; i < HOME.length; i++) {
            DataModel m = new DataModel();
            m.title1 = HOME[i][0];
            m.title2 = HOME[i][1];
            m.content1 = html(m.title1, HOME[i][2]);
            // Each row takes three consecutive pictures, wrapping around; row 3 gets PICS[3],
            // PICS[0] and PICS[1].
            m.image1 = pic(i);
            m.image2 = pic(i + 1);
            m.image3 = pic(i + 2);
            list.add(m);
        }
        return list;
    }

    /** The 20 cities of the grid, in a fixed order (LvYouActivity relies on it). */
    public static List<DataModel> getData1() {
        List<DataModel> list = new ArrayList<>();
        for (int i = 0; i < CITIES.length; i++) {
            DataModel m = new DataModel();
            m.city = CITIES[i];
            // Pictures repeat every four cities, so city 0 and city 4 share one.
            m.img = pic(i);
            list.add(m);
        }
        return list;
    }
}
