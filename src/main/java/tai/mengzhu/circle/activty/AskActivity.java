/*
 * Runs a quiz over one of two fixed question sets, chosen by the "type" extra. updateView shows
 * the question at index: its HTML text with remote images, an optional picture, and three or four
 * options. It also restores any answer already stored in answers. A single-choice tap goes to
 * selectAnswer, which records the answer, updates the right or wrong counter, locks the options
 * and marks the correct and chosen options. The Next and previous buttons move index within
 * bounds, and Next from index 4 goes through showAd, with onAdFinished doing the advance.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsdg.nsetnm.aewrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ui.base.util.DensityUtil;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.QueEntity;

@SuppressLint("NonConstantResourceId")
public class AskActivity extends BaseActivity {

  @BindView(R.id.topBar)
  QMUITopBarLayout topBar;
  @BindView(R.id.cl)
  ConstraintLayout cl;
  @BindView(R.id.bannerView)
  FrameLayout bannerView;
  @BindView(R.id.bannerView2)
  FrameLayout bannerView2;

  @BindView(R.id.update_right)
  TextView update_right;
  @BindView(R.id.update_wrong)
  TextView update_wrong;
  @BindView(R.id.tvQuestion)
  TextView tvQuestion;
  @BindView(R.id.optionA)
  TextView optionA;
  @BindView(R.id.optionB)
  TextView optionB;
  @BindView(R.id.optionC)
  TextView optionC;
  @BindView(R.id.optionD)
  TextView optionD;
  @BindView(R.id.img)
  ImageView img;
  @BindView(R.id.cbA)
  ImageView cbA;
  @BindView(R.id.cbB)
  ImageView cbB;
  @BindView(R.id.cbC)
  ImageView cbC;
  @BindView(R.id.cbD)
  ImageView cbD;

  /**
   * Set by updateView; the option handlers read it without a null check, so they rely on
   * loadQuestions having run.
   */
  private QueEntity currentQuestion;
  private List<QueEntity> questions = new ArrayList<>();
  /**
   * Zero-based position in questions, kept within 0 to size-1 by the bounds checks in onViewClick.
   */
  private int index = 0;
  private int type = -1;
  /**
   * Maps question ID to the chosen letter; an entry makes a revisited question read-only and is
   * replayed without scoring.
   */
  private final Map<Integer, String> answers = new HashMap<>();
  private int wrongCount = 0; // 错误题目数量
  private int rightCount = 0; // 正确题目数量
  /**
   * While false, Next at index 4 shows an ad instead of advancing; nothing in this class sets it
   * to true, so every Next from index 4 goes through the ad.
   */
  private boolean submitted = false;

  /**
   * Any type other than 1, including the -1 default, selects the second question set.
   */
  public static void start(Context context, int type) {
    Intent intent = new Intent(context, AskActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ask;
  }

  private void bindOptionClicks() {
    // 选项选择
    cbA.setOnClickListener(this::onOptionAClicked);
    cbB.setOnClickListener(this::onOptionBClicked);
    cbC.setOnClickListener(this::onOptionCClicked);
    cbD.setOnClickListener(this::onOptionDClicked);
  }

  /**
   * Correctness uses a case-insensitive match, but the highlight switches below match exact
   * uppercase letters. Example: the answer is "B" and the user picks "A": cbB gets the selected
   * icon and cbA gets the normal icon. When the pick is right, only the correct option is marked.
   */
  private void selectAnswer(String part, boolean addCount) {
    answers.put(currentQuestion.ID, part);
    boolean correct = currentQuestion.AnswerTrue.equalsIgnoreCase(part);
    if (addCount) updateScore(correct);

    setOptionsEnabled(false);
    switch (currentQuestion.AnswerTrue) {case "A":cbA.setImageResource(R.mipmap.subject_item_double_sel);break;
      case "B":cbB.setImageResource(R.mipmap.subject_item_double_sel);break;case "C":cbC.setImageResource(R.mipmap.subject_item_double_sel);break;case "D":cbD.setImageResource(R.mipmap.subject_item_double_sel);break;}
    // The chosen option is marked only when it differs from the answer; otherwise its icon would
    // overwrite the correct highlight.
    if (!correct) {
      switch (part) {case "A":cbA.setImageResource(R.mipmap.subject_item_double_nor);break;
        case "B":cbB.setImageResource(R.mipmap.subject_item_double_nor);break;
        case "C":cbC.setImageResource(R.mipmap.subject_item_double_nor);break;
        case "D":cbD.setImageResource(R.mipmap.subject_item_double_nor);break;
      }
    }
  }

  /**
   * For single choice one tap is final because selectAnswer locks all four options. For multiple
   * choice a tap only toggles that option's selected state and icon, and nothing is written to
   * answers or the counters.
   */
  private void onOptionAClicked(View view) {
    if (!currentQuestion.isMulti()) {
      selectAnswer("A", true);setOptionsEnabled(false);
    } else { cbA.setSelected(!cbA.isSelected());
      if (cbA.isSelected()) {cbA.setImageResource(R.mipmap.subject_item_double_sel);} 
      else {cbA.setImageResource(R.mipmap.subject_item_double_nor);}
    }
  }

  private void onOptionBClicked(View view) {
    if (!currentQuestion.isMulti()) {
      selectAnswer("B", true);setOptionsEnabled(false);
    } else { 
      cbB.setSelected(!cbB.isSelected());
      if (cbB.isSelected()) {cbB.setImageResource(R.mipmap.subject_item_double_sel);} 
      else {cbB.setImageResource(R.mipmap.subject_item_double_nor);}
    }
  }

  private void onOptionCClicked(View view) {
    if (!currentQuestion.isMulti()) {
      selectAnswer("C", true);setOptionsEnabled(false);
    } else { cbC.setSelected(!cbC.isSelected());
      if (cbC.isSelected()) {cbC.setImageResource(R.mipmap.subject_item_double_sel);} 
      else {cbC.setImageResource(R.mipmap.subject_item_double_nor);}
    }
  }

  private void onOptionDClicked(View view) {
    if (!currentQuestion.isMulti()) {
      selectAnswer("D", true);setOptionsEnabled(false);
    } else { cbD.setSelected(!cbD.isSelected());
      if (cbD.isSelected()) {cbD.setImageResource(R.mipmap.subject_item_double_sel);} 
      else {cbD.setImageResource(R.mipmap.subject_item_double_nor);}
    }
  }

  private void onBackClicked(View view) {
    finish();
  }

  /**
   * 加載問題
   */
  private void loadQuestions() {
    // The title is set together with the set so both follow the same type value.
    if (type == 1) {questions = QueEntity.getData();topBar.setTitle("追星法律常识");} 
    else {questions = QueEntity.getData2();topBar.setTitle("爱豆大问答");}
    updateView();
  }


  private void setOptionsEnabled(boolean enabled) {
    cbA.setEnabled(enabled);cbB.setEnabled(enabled);cbC.setEnabled(enabled);cbD.setEnabled(enabled);
  }

  @Override
  protected void initView() {
    // type has to be read before loadQuestions, which uses it to pick the set.
    type = getIntent().getIntExtra("type", -1);
    topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

    bindOptionClicks();
    loadQuestions();
  }

  /**
   * Each call adds one to a single counter and shows the new total, so a question's answer is
   * counted once only if callers pass addCount true just on the first answer.
   */
  @SuppressLint("SetTextI18n")
  private void updateScore(boolean right) {
    if (right) {rightCount++;update_right.setText(rightCount + "");} 
    else {wrongCount++;update_wrong.setText(wrongCount + "");}
  }

  /**
   * Html.fromHtml asks for a drawable per image tag and gets an empty LevelListDrawable back at
   * once. When Glide delivers the bitmap, it is added as level 1 with a fixed size, and the text
   * is set again so the TextView shows it.
   */
  private class RemoteImageGetter implements Html.ImageGetter {
    @Override
    public Drawable getDrawable(String source) {
      LevelListDrawable levelListDrawable = new LevelListDrawable();
      com.bumptech.glide.Glide.with(context).asBitmap().load(source).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
          if (resource != null) {
            Drawable drawable = new BitmapDrawable(getResources(), resource);
            levelListDrawable.addLevel(1, 1, drawable);
            // The image is always drawn 100dp square whatever the bitmap's size; on a screen with
            // density 2.0 that is 200 by 200 pixels.
            levelListDrawable.setBounds(0, 0, DensityUtil.dpToPx(context, 100), DensityUtil.dpToPx(context, 100));
            levelListDrawable.setLevel(1);
            tvQuestion.invalidate();
            // Setting the same text again makes the TextView lay out anew with the drawable's new
            // bounds, since the drawable was empty when the text was first built.
            tvQuestion.setText(tvQuestion.getText());
          }
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {}
      });
      return levelListDrawable;
    }
  }

  private void showQuestion() {
    tvQuestion.setText(currentQuestion.Question);
    tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new RemoteImageGetter(), null));
  }

  /**
   * Advances past the question where the ad was shown. Example: Next at index 4 shows the ad, and
   * when it ends index becomes 5 and question six is shown.
   */
  @Override
  protected void onAdFinished() {
    super.onAdFinished();
    index++;
    updateView();
  }

  @SuppressLint("SetTextI18n")
  private void updateView() {
    Log.d("89757", "updateView: " + index);
    // Assumes the chosen set has an item at index, so an empty set would throw here on the first
    // call.
    currentQuestion = questions.get(index);
    if (TextUtils.isEmpty(currentQuestion.img)) {
      img.setVisibility(View.GONE);
    } else {
      img.setVisibility(View.VISIBLE);
      com.bumptech.glide.Glide.with(context).load(currentQuestion.img).into(img);
    }
    // Icons and selected flags are reset first; without this, marks from the previous question
    // would remain on a question with no stored answer.
    cbA.setImageResource(R.mipmap.bg_option);cbB.setImageResource(R.mipmap.bg_option);
    cbC.setImageResource(R.mipmap.bg_option);cbD.setImageResource(R.mipmap.bg_option);
    cbA.setSelected(false);cbB.setSelected(false);
    cbC.setSelected(false);cbD.setSelected(false);

    // Replaying with addCount false marks the options again without changing the counters.
    if (answers.containsKey(currentQuestion.ID)) {
      selectAnswer(answers.get(currentQuestion.ID), false);
      setOptionsEnabled(false);
    } else {
      setOptionsEnabled(true);
    }

    showQuestion();
    optionA.setText("A : " + currentQuestion.An1);optionB.setText("B : " + currentQuestion.An2);
    optionC.setText("C : " + currentQuestion.An3);

    // Option C is always shown, and only option D is hidden when An4 is empty, giving three-option
    // questions.
    cbC.setVisibility(View.VISIBLE);
    if (!TextUtils.isEmpty(currentQuestion.An4)) {
      optionD.setText("D : " + currentQuestion.An4);
      optionD.setVisibility(View.VISIBLE);cbD.setVisibility(View.VISIBLE);
    } else {
      optionD.setVisibility(View.GONE);cbD.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * Next checks for the last question before the ad rule, so in a set of exactly five questions
   * index 4 shows the last-question tip and no ad. Previous stops at index 0 with a tip.
   */
  @OnClick({R.id.tvNext, R.id.tvPre})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.tvNext:
        if (index == questions.size() - 1) {showTip(topBar, "已经是最后一题了");} 
        else if (index == 4 && !submitted) {showAd();} 
        else {index++;updateView();}
        break;case R.id.tvPre:
        if (index == 0) {showTip(topBar, "已经是第一题了");} 
        else {index--;updateView();}break;
    }
  }

}
