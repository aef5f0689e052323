package com.lantalio.prayer.global.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.widget.EditText;

import com.lantalio.prayer.global.R;

import java.util.regex.Pattern;

public class ValidationUtils {

    /**
     * setContext must run before any validator builds an error message, since the messages are
     * read from this context.
     */
    private static Context context;

    private static String TEXT_WITH_FIVE_CONSECUTIVE_NUMBERS_REGEX = ".*[0-9]{5,}.*";
    private static String TEXT_WITH_PASSWORD_REGEX = "[\\S]{4,}";
    private static String MOBILE_NUMBER_REGEX = "[7-9][0-9]{9}$";
    private static String TEXT_WITH_MOBILE_NUMBER_REGEX = ".*[7-9][0-9]{9}.*";
    private static String TEXT_WITH_EMAIL_ADDRESS_REGEX = ".*[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
            + "\\@[a-zA-Z0-9]{1,64}"
            + "\\.[a-zA-Z0-9]{1,25}.*";
    private static String FULL_NAME_REGEX = ".{2,30}";

    /*
    * Validation field ids.
    * */
    public static final int EMAIL_ID = 1000;
    public static final int PASSWORD_ID = 2000;
    public static final int FULL_NAME_ID = 3000;


    public static void setContext(Context context) {
        ValidationUtils.context = context;
    }

    /*
    * Sets input types on the edit text
    * */
    public static EditText asNameField(EditText editText) {
        int inputType = InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME;

        editText.setInputType(inputType);
        return editText;
    }

    public static EditText asEmailField(EditText editText) {
        int inputType = InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;

        editText.setInputType(inputType);
        return editText;
    }

    public static EditText asPasswordField(EditText editText) {
        int inputType = InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD;

        editText.setInputType(inputType);
        return editText;
    }

    public static boolean isValidMobileNumber(String mobileNumber) {
        // Anchored only at the end, so any text ending in ten digits that start with 7, 8 or 9
        // matches, e.g. "+919876543210".
        return Pattern.compile(MOBILE_NUMBER_REGEX).matcher(mobileNumber).find();
    }

    /*
    * Full name mime field
    * Checks if name is more than 2 characters
    * */
    public static ValidationResult<CharSequence> isValidUsername(CharSequence name) {
        // If any error other than "Username is empty" happens, error is forced
        if (TextUtils.isEmpty(name)) {
            // Empty input fails with a null error; every other failure carries a message.
            return ValidationResult.failure(null, name);

        } else if (name.length() < 3) {
            String error = context.getString(R.string.error_invalid_name);
            return ValidationResult.failure(error, name);

        } else if (Pattern.compile(FULL_NAME_REGEX).matcher(name).matches()) {
            return ValidationResult.success(name);

        } else {
            String error = context.getString(R.string.error_invalid_name);
            return ValidationResult.failure(error, name);

        }
    }

    /*
    * Finds if password has five or more consecutive numbers
    * */
    public static boolean containsFiveConsecutiveNumbers(String password) {
        // True for five or more digits in a row, e.g. "ab12345" but not "ab1234".
        return Pattern.compile(TEXT_WITH_FIVE_CONSECUTIVE_NUMBERS_REGEX).matcher(password).find();
    }

    /*
    * Finds if password or anything has a mobile number
    * */
    public static boolean containsMobileNumber(String password) {
        // True for any ten-digit run starting with 7, 8 or 9 anywhere in the text.
        return Pattern.compile(TEXT_WITH_MOBILE_NUMBER_REGEX).matcher(password).find();
    }

    /*
     * Email Mime Field
     * */
    public static ValidationResult<CharSequence> isValidEmailAddress(@NonNull CharSequence emailId) {

        if (TextUtils.isEmpty(emailId)) {
            // Empty input fails with a null error, unlike an invalid address.
            return ValidationResult.failure(null, emailId);

        } else if (Pattern.compile(TEXT_WITH_EMAIL_ADDRESS_REGEX).matcher(emailId).find()) {
            return ValidationResult.success(emailId);

        } else {
            String error = context.getString(R.string.error_invalid_email);
            return ValidationResult.failure(error, emailId);

        }
    }

    /**
     * Result is success if password has at least 4 consecutive non-whitespace characters
     * else failure.
     *
     * @param password required password value.
     * @return failure if password is empty or invalid, else success.
     **/
    public static ValidationResult<CharSequence> isValidPassword(@NonNull CharSequence password) {

        if (TextUtils.isEmpty(password)) {
            return ValidationResult.failure(null, password);

        } else if (Pattern.compile(TEXT_WITH_PASSWORD_REGEX).matcher(password).find()) {
            return ValidationResult.success(password);

        } else {
            String error = context.getString(R.string.error_invalid_password);
            return ValidationResult.failure(error, password);

        }
    }

    /*Validates password length, allowing an empty one. If password is empty string would
    return success, otherwise it is validated like a required password.

    Used for checking optional passwords. However if you give
    a very short length password, it will show invalid password error*/
    public static ValidationResult<CharSequence> isValidOptionalPassword(@NonNull CharSequence password) {

        // Empty counts as success here, unlike isValidPassword.
        if (TextUtils.isEmpty(password)) {
            return ValidationResult.success(password);

        } else if (Pattern.compile(TEXT_WITH_PASSWORD_REGEX).matcher(password).find()) {
            return ValidationResult.success(password);

        } else {
            String error = context.getString(R.string.error_invalid_password);
            return ValidationResult.failure(error, password);

        }
    }
}
