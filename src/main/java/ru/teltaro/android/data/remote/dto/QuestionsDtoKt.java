/*
 * Maps question DTOs to domain Question objects, one per input in input order, converting each
 * answer's body blocks through BodyKt.toBodyList.
 */
package ru.teltaro.android.data.remote.dto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.data.remote.dto.content.BodyDto;
import ru.teltaro.android.domen.model.Question;
import ru.teltaro.android.domen.model.content.BodyKt;

public final class QuestionsDtoKt {
   public static final Question toQuestion(QuestionDto dto) {
      // A missing answer stays null instead of becoming an empty list, and question and slug are
      // passed on exactly as the DTO returns them.
      List<BodyDto> answer = dto.getAnswer();
      return new Question(answer != null ? BodyKt.toBodyList(answer) : null, dto.getQuestion(), dto.getSlug());
   }

   /**
    * list must not be null, because iterator() is called on it directly.
    */
   public static final List<Question> toQuestions(List<QuestionDto> list) {
      ArrayList<Question> questions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
      Iterator<QuestionDto> iterator = list.iterator();

      while(iterator.hasNext()) {
         questions.add(toQuestion(iterator.next()));
      }

      return questions;
   }
}
