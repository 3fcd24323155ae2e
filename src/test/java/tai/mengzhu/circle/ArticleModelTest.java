/*
 * Checks the three static article lists together: fifteen entries whose url runs from a2/1.txt to
 * a2/15.txt in list order, each with title, des and img set.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleModelTest {

    @Test
    public void threeListsHoldFifteenArticlesInPathOrder() {
        List<ArticleModel> all = new ArrayList<>(ArticleModel.getData());
        all.addAll(ArticleModel.getData2());
        all.addAll(ArticleModel.getData3());
        assertEquals(15, all.size());
        for (int i = 0; i < all.size(); i++) {
            ArticleModel article = all.get(i);
            // Index i expects a2/(i+1).txt; since getData holds five, getData2's first entry must
            // be a2/6.txt.
            assertEquals("a2/" + (i + 1) + ".txt", article.url);
            assertNotNull(article.title);
            assertNotNull(article.des);
            assertNotNull(article.img);
        }
        // Each call builds a new list.
        ArticleModel.getData().clear();
        assertEquals(5, ArticleModel.getData().size());
    }
}
