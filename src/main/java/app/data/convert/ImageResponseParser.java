package app.data.convert;

import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;

import l.e.d.o_2;
import l.e.d.v;

import p.o.b.j_2;

public final class ImageResponseParser {

    public l.e.d.i_2 gson = new l.e.d.i_2();

    /**
     * Parses one JSON document into an ImageResponseModel. An empty document leaves the result
     * null.
     */
    public final ImageResponseModel parse(String data) {
        j_2.e(data,"data");
        ImageResponseType listData = new ImageResponseType();
        // ImageResponseType carries ImageResponseModel as its type argument, which is where
        // listType comes from.
        Type listType = listData.b;
        l.e.d.i_2 gson = this.gson;
        Object listData_ = null;
        StringReader stringReader = new StringReader(data);
        l.e.d.c0.a jsonReader = new l.e.d.c0.a(stringReader);
        jsonReader.h = false;
        boolean emptyDocument = true;
        jsonReader.h = true;
        try {
            // emptyDocument is cleared right after the first read. An EOFException from that read
            // counts as empty input, and one from a later read as a truncated document.
            jsonReader.r0();
            emptyDocument = false;
            listData_ = gson.b(new l.e.d.b0.a<>(listType)).a(jsonReader);
        } catch (EOFException e) {
            // An empty document yields null, a truncated one is an error
            if (!emptyDocument) {
                throw new v(e);
            }
        } catch (IllegalStateException e) {
            throw new v(e);
        } catch (IOException e) {
            throw new v(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            jsonReader.h = false;
        }
        // Trailing content after the parsed value is rejected, e.g. "{}{}" fails here.
        if (listData_ != null) {
            try {
                if (jsonReader.r0() != l.e.d.c0.b.END_DOCUMENT) {
                    throw new o_2("JSON document was not fully consumed.");
                }
            } catch (l.e.d.c0.d e) {
                throw new v(e);
            } catch (IOException e) {
                throw new o_2(e);
            }
        }

        j_2.d(listData_,"gson.fromJson(data, listType)");
        return (ImageResponseModel)listData_;
    }

}
