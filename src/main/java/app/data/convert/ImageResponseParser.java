/*
 * Turns a JSON string into an ImageResponseModel through Gson, reading leniently and then
 * requiring that the reader reach END_DOCUMENT after the value. Empty input, malformed input and
 * trailing content each end in an exception rather than a partial result. An AssertionError from
 * the adapter is rethrown as a new AssertionError with the original as its cause.
 */
package app.data.convert;

import com.brivotro.nepalilovestatuswithphotoes.Models.ImageResponseModel;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResponseParser {

    /**
     * One Gson instance serves every parse, and Gson caches the adapter it builds for each type,
     * so repeated calls reuse it.
     */
    public Gson gson = new Gson();

    public final ImageResponseModel parse(String data) {
        Intrinsics.checkNotNullParameter(data,"data");
        ImageResponseType typeToken = new ImageResponseType();
        // ImageResponseType carries ImageResponseModel as its type argument, which is where
        // responseType comes from.
        Type responseType = typeToken.getType();
        Object parsed = null;
        StringReader stringReader = new StringReader(data);
        JsonReader jsonReader = new JsonReader(stringReader);
        jsonReader.setLenient(false);
        boolean emptyDocument = true;
        jsonReader.setLenient(true);
        try {
            // peek runs before the flag is cleared, so an EOFException here means the input held
            // no token at all.
            jsonReader.peek();
            emptyDocument = false;
            parsed = gson.getAdapter(TypeToken.get(responseType)).read(jsonReader);
        } catch (EOFException e) {
            // An empty document yields null, a truncated one is an error
            if (!emptyDocument) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            // Leniency is switched off before the trailing check, so any further content either
            // throws MalformedJsonException, wrapped as JsonSyntaxException, or fails the
            // END_DOCUMENT test.
            jsonReader.setLenient(false);
        }
        if (parsed != null) {
            try {
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }

        // An empty document leaves parsed null, and this check then throws instead of returning
        // null.
        Intrinsics.checkNotNullExpressionValue(parsed,"gson.fromJson(data, listType)");
        return (ImageResponseModel)parsed;
    }

}
