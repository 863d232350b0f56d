/*
 * Stand-in for the presentation renderer that the real app uses, which is not available to this
 * build. It draws nothing: it reads each slide's text with Apache POI (.ppt and .pptx).
 */
package stubs.slides;

import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SlideTexts {

    private SlideTexts() {
    }

    /**
     * Returns the text of each slide, in slide order. Throws if the file is not a presentation.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> read(File file) throws IOException {
        try (SlideShow<?, ?> show = SlideShowFactory.create(file, null, true)) {
            SlideShowExtractor extractor = new SlideShowExtractor(show);
            List<String> texts = new ArrayList<>();
            for (Slide slide : show.getSlides()) {
                texts.add(extractor.getText(slide).trim());
            }
            return texts;
        }
    }
}
